/*
 * Sets up a slide screen whose pages are the sleep history screen and then the statistics screen.
 * It uses this app's slide_view layout and the module of the shared SlideScreen base class.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.mandala.flow.Layout;
import org.jalmeno.yar.mandala.mortarscreen.WithModule;
import org.jalmeno.yar.mandala.screen.SlideScreenPage;

@Layout(R.layout.slide_view)
@WithModule(org.jalmeno.yar.mandala.screen.SlideScreen.Module.class)
public class SlideScreen extends org.jalmeno.yar.mandala.screen.SlideScreen {
    public SlideScreen() {
        super(new SlideScreenPage[] {
                new SleepHistoryScreen(),
                new StatisticsScreen(),
        });
    }
}
