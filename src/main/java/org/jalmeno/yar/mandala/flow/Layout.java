package org.jalmeno.yar.mandala.flow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The layout resource that shows a Flow key. Read at runtime when the key's view is built.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Layout {
    int value();
}
