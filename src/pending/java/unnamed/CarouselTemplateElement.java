/*
 * Immutable value for one carousel card: a title, an optional subtitle and image URL, buttons, a
 * media ratio, a group position and an author. equals, hashCode and toString all cover the same
 * seven fields, so elements built from equal inputs compare equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselTemplateElement {
    public final NetworkUtils mediaRatio;
    public final ChatAuthor author;
    public final CarouselGroupPosition groupPosition;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    /**
     * A raw ArrayList; equality and hash go through the list's element-wise equals and hashCode,
     * so button order matters.
     */
    public final ArrayList buttons;

    public CarouselTemplateElement(String str, String str2, String str3, ArrayList arrayList, NetworkUtils networkUtils, CarouselGroupPosition position, ChatAuthor chatAuthor) {
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.buttons = arrayList;
        this.mediaRatio = networkUtils;
        this.groupPosition = position;
        this.author = chatAuthor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarouselTemplateElement) {
                CarouselTemplateElement that = (CarouselTemplateElement) other;
                // subtitle and imageUrl are the only fields compared null-tolerantly, through
                // Intrinsics.areEqual; groupPosition is compared by reference with ==.
                if (this.title.equals(that.title) && Intrinsics.areEqual(this.subtitle, that.subtitle) && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && this.buttons.equals(that.buttons) && this.mediaRatio.equals(that.mediaRatio) && this.groupPosition == that.groupPosition && this.author.equals(that.author)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the seven fields in the same order equals uses; a null
        // subtitle or imageUrl adds 0, and int overflow wraps silently. Example: title hash 1 with
        // every other hash 0 gives 31^6 = 887503681.
        int title = (this.title.hashCode() * 31);
        String subtitle = this.subtitle;
        int subtitleHash = (title + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        int i = (subtitleHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        i = (i + this.buttons.hashCode()) * 31;
        i = (i + this.mediaRatio.hashCode()) * 31;
        i = (i + this.groupPosition.hashCode()) * 31;
        i = i + this.author.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        ArrayList buttons = this.buttons;
        NetworkUtils mediaRatio = this.mediaRatio;
        CarouselGroupPosition groupPosition = this.groupPosition;
        ChatAuthor author = this.author;
        StringBuilder builder = new StringBuilder("ChatItemCarouselTemplateElement(title=");
        builder.append(title);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", buttons=");
        // buttons and mediaRatio print through their own toString, and a null subtitle or imageUrl
        // appears as the text null.
        builder.append(buttons);
        builder.append(", mediaRatio=");
        builder.append(mediaRatio);
        builder.append(", carouselElementGroupPosition=");
        builder.append(groupPosition);
        builder.append(", author=");
        builder.append(author);
        builder.append(")");
        return builder.toString();
    }
}
