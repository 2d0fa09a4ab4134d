/*
 * Stores a Dagger object graph in each Mortar scope under one service name and builds screen views
 * inside child scopes. createView extends the parent scope's graph with a module created
 * reflectively for the key and registers that graph in a new child scope. It then inflates the
 * key's layout with the child scope's context, so getObjectGraph and inject on the view's context
 * reach the extended graph.
 */
package org.jalmeno.yar.mandala.mortarscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.ObjectGraph;

import java.lang.reflect.Constructor;

import mortar.MortarScope;

import org.jalmeno.yar.mandala.flow.Layout;

/**
 * Keeps a Dagger object graph as a Mortar scope service, and builds the scoped view of a Flow key.
 */
public final class ObjectGraphService {
    public static final String SERVICE_NAME = ObjectGraphService.class.getName();

    private ObjectGraphService() {
    }

    public static ObjectGraph getObjectGraph(Context context) {
        return MortarScope.getScope(context).getService(SERVICE_NAME);
    }

    public static void inject(Context context, Object target) {
        getObjectGraph(context).inject(target);
    }

    /**
     * Inflates the key's @Layout in a child scope of the parent context's scope. The child scope's
     * graph is the parent graph plus the key's @WithModule module. A stale child scope of the same
     * name is destroyed first.
     */
    public static View createView(Object key, Context parentContext, ViewGroup parent) {
        MortarScope parentScope = MortarScope.getScope(parentContext);
        // Scopes are named by key class, so an earlier view of any key of that class left a child
        // under this name; it is destroyed so the new scope can take the name.
        String scopeName = key.getClass().getName();
        MortarScope staleScope = parentScope.findChild(scopeName);
        if (staleScope != null) {
            staleScope.destroy();
        }
        ObjectGraph graph = getObjectGraph(parentContext).plus(createModule(key));
        MortarScope scope = parentScope.buildChild().withService(SERVICE_NAME, graph).build(scopeName);
        // The key's class must carry both @Layout and @WithModule.
        int layoutId = key.getClass().getAnnotation(Layout.class).value();
        return LayoutInflater.from(scope.createContext(parentContext)).inflate(layoutId, parent, false);
    }

    private static Object createModule(Object key) {
        Class<?> moduleClass = key.getClass().getAnnotation(WithModule.class).value();
        try {
            // Uses the first declared constructor, so a module class should declare exactly one.
            // An inner module such as SlideScreen.Module takes the enclosing key as its only
            // parameter, so the key is passed.
            Constructor<?> constructor = moduleClass.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.getParameterTypes().length == 0
                    ? constructor.newInstance()
                    : constructor.newInstance(key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + moduleClass.getName(), e);
        }
    }
}
