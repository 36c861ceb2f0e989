/*
 * Gives a live text preview. After every key release, the text field's contents are copied into
 * the TextElement and the edit listener's current item is refreshed.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

class KeyTextSync extends KeyAdapter {
	final TextElement element;
	final JTextField textField;
	final EditTextListener editor;

	KeyTextSync(EditTextListener editor, TextElement element, JTextField textField) {
        this.editor = editor;
        this.element = element;
        this.textField = textField;
    }

	@Override
	public void keyReleased(KeyEvent e) {
		element.setText(textField.getText());
		editor.mouseListener.item.refresh();
	}
}
