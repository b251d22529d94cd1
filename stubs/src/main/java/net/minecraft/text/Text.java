// Stand-in for Minecraft 1.20.1.
package net.minecraft.text;

import net.minecraft.util.Formatting;

public class Text {
    private final StringBuilder string;

    private Text(String string) {
        this.string = new StringBuilder(string);
    }

    public static Text literal(String string) {
        return new Text(string);
    }

    public Text formatted(Formatting formatting) {
        return this;
    }

    public Text append(Text text) {
        string.append(text.getString());
        return this;
    }

    public String getString() {
        return string.toString();
    }
}
