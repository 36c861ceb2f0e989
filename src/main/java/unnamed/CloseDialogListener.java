/*
 * Closes a text-edit dialog by disposing it and leaves the element's text unchanged.
 * SetTextAction, by contrast, applies text before disposing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

class CloseDialogListener implements ActionListener {
	final JDialog dialog;
	final EditTextListener editor;

	CloseDialogListener(EditTextListener editor, JDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public void actionPerformed(ActionEvent actionEvent) {
		dialog.dispose();
	}
}
