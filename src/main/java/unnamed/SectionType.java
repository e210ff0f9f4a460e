/*
 * Picks what a section draws: SectionContent shows the grids for Settings and the entry list for
 * anything else.
 */
package unnamed;

public enum SectionType {
    History,
    Settings
}
