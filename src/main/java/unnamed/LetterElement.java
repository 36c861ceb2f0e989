/*
 * A field item that shows a single letter as an 18-pt bold label.
 */
package unnamed;

import java.awt.Font;

import javax.swing.JLabel;

import nl.daltezo.sportveldapp.Field;

public class LetterElement extends Item {
	private char letter;

	public LetterElement(Field canvas, Element piece, char letter) {
		super(canvas, piece);
		this.letter = letter;
    }

	public char getLetter() {
		return letter;
	}

	/**
	 * This only stores the letter. An already built label keeps its old text, because the letter
	 * reaches the screen through createComponent.
	 */
	public void setLetter(char letter) {
		this.letter = letter;
    }

	@Override
	public JLabel createComponent() {
        JLabel result = new JLabel();
        result.setFont(new Font("Arial", Font.BOLD, 18));
		result.setText(String.valueOf(letter));
        return result;
    }
}
