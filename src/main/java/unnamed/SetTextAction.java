/*
 * Applies a text fixed when the action was built to a TextElement. It then refreshes the edit
 * listener's item and closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class SetTextAction implements ActionListener {
	final TextElement element;
	final String text;
	final JDialog dialog;
	final EditTextListener editor;

	SetTextAction(EditTextListener editor, TextElement element, String text, JDialog dialog) {
        this.editor = editor;
        this.element = element;
        this.text = text;
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // The item is refreshed before the dialog is disposed, so the redraw already shows the new
        // text.
        element.setText(text);
        editor.mouseListener.item.refresh();
        dialog.dispose();
    }
}
