/*
 * Section entry identified by its title: equality and hash use only the title, which must be
 * non-null.
 */
package unnamed;

public final class SectionTitle extends SectionEntry {
    public final String title;

    public SectionTitle(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SectionTitle) && this.title.equals(((SectionTitle) obj).title)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        String title = this.title;
        // The extra 20 characters cover the 19-character prefix and the closing parenthesis.
        return StringBuilders.appendAndBuild(new StringBuilder(title.length() + 20), "SectionTitle(title=", title, ")");
    }
}
