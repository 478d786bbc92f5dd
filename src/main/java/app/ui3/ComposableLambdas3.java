/*
 * Gives other code seventeen ready-made L0.a_2 constants. Sixteen are constructed in the static
 * initializer, each from one DialogButtonLambda or ScreenText singleton that is first copied into
 * a local and then wrapped. ScreenContentK is not constructed; it reuses the emptyAction object.
 * The initializer runs once, on first use of the class, so every caller reads the same instances.
 */
package app.ui3;

/**
 * Shared holders built once in the static block. Each wraps a DialogButtonLambda or ScreenText
 * singleton with its own integer and false; reading those singletons here initialises their
 * classes first.
 */
public abstract class ComposableLambdas3 {
    /**
     * The five DialogButtonLambda-based constants are this one, continueEditingButton,
     * continueButton, continueSecondButton and notNowButton. The other eleven constructed
     * constants come from ScreenText.
     */
    public static final L0.a_2 exitWithoutSavingButton;
    public static final L0.a_2 continueEditingButton;
    public static final L0.a_2 discardChangesTitle;
    public static final L0.a_2 layoutLostNote;
    public static final L0.a_2 loggerModeNote;
    public static final L0.a_2 phoneOnlyNote;
    public static final L0.a_2 telemetrySiteLink;
    public static final L0.a_2 helpAndSupportLabel;
    /**
     * ScreenContentK refers to this same object, so a change to how emptyAction is built also
     * changes ScreenContentK.
     */
    public static final L0.a_2 emptyAction;
    public static final L0.a_2 welcomeTitle;
    public static final L0.a_2 continueButton;
    public static final L0.a_2 beforeContinueNote;
    public static final L0.a_2 continueSecondButton;
    public static final L0.a_2 notNowButton;
    public static final L0.a_2 gpsChronometerNote;
    public static final L0.a_2 locationPrivacyNote;
    /**
     * Has no instance of its own: the static block assigns it the emptyAction reference as its
     * final step.
     */
    public static final L0.a_2 ScreenContentK;

    static {
        // The first read of DialogButtonLambda or ScreenText starts that class's initialization
        // inside this block. If one of those initializers throws, this class fails to initialize
        // as well and none of its constants can be read.
        DialogButtonLambda exitWithoutSaving = DialogButtonLambda.exitWithoutSavingButton;
        exitWithoutSavingButton = new L0.a_2(2061510247, exitWithoutSaving, false);
        DialogButtonLambda continueEditing = DialogButtonLambda.continueEditingButton;
        continueEditingButton = new L0.a_2(1230856613, continueEditing, false);
        ScreenText discardChanges = ScreenText.discardChangesTitle;
        discardChangesTitle = new L0.a_2(-613590720, discardChanges, false);
        ScreenText layoutLost = ScreenText.layoutLostNote;
        layoutLostNote = new L0.a_2(-1028917537, layoutLost, false);
        ScreenText loggerMode = ScreenText.loggerModeNote;
        loggerModeNote = new L0.a_2(576328788, loggerMode, false);
        ScreenText phoneOnly = ScreenText.phoneOnlyNote;
        phoneOnlyNote = new L0.a_2(-737312776, phoneOnly, false);
        ScreenText siteLink = ScreenText.telemetrySiteLink;
        telemetrySiteLink = new L0.a_2(1452175814, siteLink, false);
        ScreenText helpAndSupport = ScreenText.helpAndSupportLabel;
        helpAndSupportLabel = new L0.a_2(1927094319, helpAndSupport, false);
        ScreenText empty = ScreenText.emptyAction;
        // Must stay before the ScreenContentK assignment, which copies this field. Java rejects
        // reading a blank static final before it is definitely assigned.
        emptyAction = new L0.a_2(754283272, empty, false);
        ScreenText welcome = ScreenText.welcomeTitle;
        welcomeTitle = new L0.a_2(-762095996, welcome, false);
        DialogButtonLambda continueLabel = DialogButtonLambda.continueButton;
        // continueButton and continueSecondButton wrap different DialogButtonLambda entries and
        // different integers, so they are separate holders.
        continueButton = new L0.a_2(-237630644, continueLabel, false);
        ScreenText beforeContinue = ScreenText.beforeContinueNote;
        beforeContinueNote = new L0.a_2(354803219, beforeContinue, false);
        DialogButtonLambda continueSecond = DialogButtonLambda.continueSecondButton;
        continueSecondButton = new L0.a_2(719270576, continueSecond, false);
        DialogButtonLambda notNow = DialogButtonLambda.notNowButton;
        notNowButton = new L0.a_2(-1147438098, notNow, false);
        ScreenText gpsChronometer = ScreenText.gpsChronometerNote;
        gpsChronometerNote = new L0.a_2(1895863945, gpsChronometer, false);
        ScreenText locationPrivacy = ScreenText.locationPrivacyNote;
        locationPrivacyNote = new L0.a_2(962509608, locationPrivacy, false);
        // SourcePickerLambda kind 0's button content, which nothing builds: no file tells its label,
        // so it is the content that draws nothing.
        ScreenContentK = emptyAction;
    }
}
