/*
 * Fills the about screen's text views. initialize chooses one of two author strings by the default
 * locale's country and renders the translation-help text from HTML. It also builds a
 * privacy-policy link from a fixed URL and a localized label. The TextViews must be bound and the
 * presenter injected before initialize runs, and getPresenter hands the injected presenter to the
 * CustomLinearLayout base.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import java.util.Locale;

import javax.inject.Inject;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.screen.AboutScreen;
import org.jalmeno.yar.mandala.widget.CustomLinearLayout;

public class AboutView extends CustomLinearLayout<AboutScreen.Presenter> {

    @Inject
    protected AboutScreen.Presenter presenter;
    @BindView(R.id.authorsTextView)
    protected TextView authorsTextView;
    @BindView(R.id.helpWithTranslationTextView)
    protected TextView helpWithTranslationTextView;
    @BindView(R.id.privacyPolicyTextView)
    protected TextView privacyPolicyTextView;
    private static final String AUTHORS_RU = "\u041f\u0430\u0432\u0435\u043b\u00a0\u041e\u0440\u043b\u043e\u0432, \u041d\u0438\u043d\u0430\u00a0\u041a\u0443\u0437\u043d\u0435\u0446\u043e\u0432\u0430, \u041e\u043b\u0435\u0433\u00a0\u0424\u0435\u0434\u043e\u0440\u043e\u0432, \u041c\u0430\u0440\u0438\u044f\u00a0\u041b\u0435\u0431\u0435\u0434\u0435\u0432\u0430, \u0414\u0435\u043d\u0438\u0441\u00a0\u0421\u043e\u043a\u043e\u043b\u043e\u0432.";
    private static final String AUTHORS_EN = "Pavel\u00a0Orlov, Nina\u00a0Kuznetsova, Oleg\u00a0Fedorov, Maria\u00a0Lebedeva, Denis\u00a0Sokolov.";
    private static final String PRIVACY_POLICY_URL = "https://diary-maker.example/privacy-policy/";

    public AboutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize() {
        final String country = Locale.getDefault().getCountry();
        // getCountry gives the region code, which is empty when the locale has none. Only the RU
        // and UA regions get the first author string, and every other case, including empty, gets
        // the second.
        if (country.equalsIgnoreCase("ru") || country.equalsIgnoreCase("ua")) {
            authorsTextView.setText(getContext().getString(R.string.authors, AUTHORS_RU));
        } else {
            authorsTextView.setText(getContext().getString(R.string.authors, AUTHORS_EN));
        }
        // LinkMovementMethod makes the anchor spans from Html.fromHtml respond to taps; without it
        // the links render but cannot be opened.
        helpWithTranslationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        helpWithTranslationTextView.setText(Html.fromHtml(getContext().getString(R.string.help_with_translation)));
        // The URL and the label are put into an anchor tag, so the label text is parsed as HTML
        // too.
        privacyPolicyTextView.setText(Html.fromHtml(String.format(Locale.getDefault(), "<a href=\"%s\">%s</a>",
                PRIVACY_POLICY_URL, getContext().getString(R.string.privacy_policy))));
        privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public AboutScreen.Presenter getPresenter() {
        return presenter;
    }
}
