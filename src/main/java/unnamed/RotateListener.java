package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Rotates the clicked item; throws ClassCastException if that item is not a RotatedIcon.
 */
class RotateListener implements ActionListener {
	final ItemMouseListener canvas;

	RotateListener(ItemMouseListener canvas) {
        this.canvas = canvas;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        ((RotatedIcon) canvas.item).rotate();
    }
}
