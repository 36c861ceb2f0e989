package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the item its mouse listener holds when the action fires.
 */
class RemoveItemListener implements ActionListener {
	final ItemMouseListener mouseListener;

	RemoveItemListener(ItemMouseListener mouseListener) {
        this.mouseListener = mouseListener;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // The item is read when the action fires, so this removes whatever the mouse listener
        // holds at that moment.
        mouseListener.item.remove();
    }
}
