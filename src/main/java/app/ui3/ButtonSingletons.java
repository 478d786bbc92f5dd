/*
 * Holds three shared static L0.a_2 values, each built once from an integer key, a
 * ButtonLabelLambda or TextBlockContent value, and false.
 */
package app.ui3;

public abstract class ButtonSingletons {

    public static final L0.a_2 lambda1 = new L0.a_2(-1901074789, ButtonLabelLambda.closeButtonAlt, false);
    public static final L0.a_2 lambda2 = new L0.a_2(-1687842722, ButtonLabelLambda.viewOnSiteButton, false);
    public static final L0.a_2 lambda3 = new L0.a_2(617457908, TextBlockContent.SITE_VIDEO_HEADER, false);

}
