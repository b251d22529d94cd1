// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.widget;

import net.minecraft.text.Text;

public class ButtonWidget extends ClickableWidget {
    private final PressAction onPress;

    private ButtonWidget(Text message, PressAction onPress) {
        super(message);
        this.onPress = onPress;
    }

    public static Builder builder(Text message, PressAction onPress) {
        return new Builder(new ButtonWidget(message, onPress));
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public interface PressAction {
        void onPress(ButtonWidget button);
    }

    public record Builder(ButtonWidget button) {
        /**
         * Position and size are dropped; the game's builder sets them on the button.
         */
        public Builder dimensions(int x, int y, int width, int height) {
            return this;
        }

        public ButtonWidget build() {
            return button;
        }
    }
}
