package app.ui3;

/**
 * The icon content of the buttons of SourcePickerLambda kinds 2 and 3 (a track's, a file
 * entry's), which nothing builds: no file tells which icon, so it is the content that draws
 * nothing (ScreenText.emptyAction).
 */
public abstract class ComposableLambdas5 {
    public static final L0.a_2 iconContent = ComposableLambdas3.emptyAction;
}
