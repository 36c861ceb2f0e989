/*
 * A field item that shows free text in a 15-pt bold label.
 */
package unnamed;

import java.awt.Font;

import javax.swing.JLabel;

import nl.daltezo.sportveldapp.Field;

public class TextElement extends Item {
	private String text;

	public TextElement(Field canvas, Element piece, String text) {
		super(canvas, piece);
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/**
	 * Updates an existing label directly but does not refresh it. KeyTextSync and SetTextAction
	 * call refresh themselves.
	 */
	public void setText(String text) {
		this.text = text;
		if (component != null) {
			((JLabel) component).setText(text);
		}
	}

	@Override
	public JLabel createComponent() {
		JLabel result = new JLabel();
		result.setFont(new Font("Arial", Font.BOLD, 15));
		result.setText(text);
		return result;
	}
}
