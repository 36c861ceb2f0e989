package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the item its canvas listener holds when the action fires.
 */
class RemoveItemListener implements ActionListener {
	final ItemMouseListener canvas;

	RemoveItemListener(ItemMouseListener canvas) {
        this.canvas = canvas;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        canvas.item.remove();
    }
}
