/*
 * Item shown as a bold 18-point label whose text is the element's name followed by a number.
 */
package unnamed;

import java.awt.Font;

import javax.swing.JLabel;

import nl.daltezo.sportveldapp.Field;

public class NumberedLabelItem extends Item {
	private int number;

	public NumberedLabelItem(Field pitchEditor, Element piece, int number) {
		super(pitchEditor,piece);
		this.number = number;
	}

	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public JLabel createComponent() {
		JLabel label = new JLabel();

		label.setFont(new Font("Arial", Font.BOLD, 18));
		// For example, name A and number 7 give A7. The text is set only when the label is built,
		// so a later setNumber does not change a label that already exists.
		label.setText(piece.getName()+number);

		return label;
	}

}
