package sdk.pendo.io.actions;

import android.view.View;
import android.view.ViewGroup;

/**
 * This class holds the data required by a {@link sdk.pendo.io.actions.BannerVisualGuide}
 * in dedicated fields and passes it on to
 * {@link BannerVisualGuide#prepareBanner(BannerVisualGuide, String, android.view.View, android.view.ViewGroup, String, String, String, String, String, String, String, String, String, String, String, PendoBannerGuideManager)}
 * when the method {@link BannerGuideRunnable#run()} is invoked.
 */
public final class BannerGuideRunnable implements Runnable {

    /**
     * All fields are final and set once here, so every run of this instance passes the same
     * values; different banner content needs a new instance.
     */
    public final BannerVisualGuide guide;
    public final String guideId;
    public final View view;
    public final ViewGroup parentView;
    /**
     * The eleven texts keep the constructor's order, and only their position in the prepareBanner
     * call gives each one its meaning.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final String ninthText;
    public final String tenthText;
    public final String eleventhText;
    public final PendoBannerGuideManager guideManager;

    /**
     * Constructs an instance with the variables it will need to run
     * @param guide The {@link sdk.pendo.io.actions.BannerVisualGuide} passed on when run.
     * @param guideManager The guide manager passed on when run.
     */
    public BannerGuideRunnable(BannerVisualGuide guide, String id, View view, ViewGroup parentView, String firstText, String secondText, String thirdText,
                        String fourthText, String fifthText, String sixthText, String seventhText, String eighthText,
                        String ninthText, String tenthText, String eleventhText, PendoBannerGuideManager guideManager) {
        // No argument is checked, so null references are stored as given and reach prepareBanner
        // unchanged.
        this.guide = guide;
        this.guideId = id;
        this.view = view;
        this.parentView = parentView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.guideManager = guideManager;
    }

    @Override
    public final void run() {
        // All eleven texts are Strings, so a swapped pair still compiles; this argument order must
        // follow prepareBanner's parameter order.
        BannerVisualGuide.prepareBanner(guide, guideId,  view, parentView, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText, eighthText, ninthText,
                tenthText, eleventhText, guideManager);
    }
}
