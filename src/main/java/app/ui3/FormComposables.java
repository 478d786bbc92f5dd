/*
 * Creates two shared L0.a_2 values once at class load, wrapping SectionContent.HEADER and
 * SectionContent.FOOTER, each under its own fixed key.
 */
package app.ui3;

public abstract class FormComposables {
    public static final L0.a_2 sectionHeader;

    public static final L0.a_2 sectionFooter;

    static {
        SectionContent header = SectionContent.HEADER;
        sectionHeader = new L0.a_2(1333318186, header, false);
        SectionContent footer = SectionContent.FOOTER;
        sectionFooter = new L0.a_2(1511143122, footer, false);
    }
}
