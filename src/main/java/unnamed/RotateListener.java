/*
 * Turns the listener's item 45 degrees per action. The item must be a RotatedIcon, or the cast
 * throws ClassCastException.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RotateListener implements ActionListener {
	final ItemMouseListener mouseListener;

	RotateListener(ItemMouseListener mouseListener) {
        this.mouseListener = mouseListener;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        ((RotatedIcon) mouseListener.item).rotate();
    }
}
