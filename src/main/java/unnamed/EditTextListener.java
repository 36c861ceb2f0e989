/*
 * Opens a small dialog for editing the text of the right-clicked text item. The dialog holds a
 * text field filled with the current text, an Ok button that only closes the dialog, and an
 * Annuleer button that hands the saved original text to SetTextAction. Key events on the field go
 * to KeyTextSync together with the item and the field.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

class EditTextListener implements ActionListener {
	final ItemMouseListener mouseListener;

	EditTextListener(ItemMouseListener mouseListener) {
		this.mouseListener = mouseListener;
	}

	
	public void actionPerformed(ActionEvent e) {
		// The cast holds because ItemMouseListener only offers this menu entry when its item is a
		// TextElement.
		final TextElement item = (TextElement)mouseListener.item;
		// Taken before any typing, so the cancel action can put the original text back.
		final String oldName = item.getText();
		final JDialog dialog = new JDialog(mouseListener.owner.pitchEditor.getFrame().getWindow());

        JPanel dialogPanel = new JPanel();
        dialogPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        dialogPanel.setLayout(new BorderLayout());
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        
        JTextField textField = new JTextField();
        textField.setText(item.getText());
        textField.addKeyListener(new KeyTextSync(this,item,textField));

        panel.add(textField);
        dialogPanel.add(panel, BorderLayout.CENTER);

        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 15, 5));
        JButton okButton = new JButton("Ok");
        okButton.addActionListener(new CloseDialogListener(this,dialog));
        JButton cancelButton = new JButton("Annuleer");
        cancelButton.addActionListener(new SetTextAction(this,item,oldName,dialog));
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        dialogPanel.add(buttonsPanel, BorderLayout.SOUTH);

        // Built with only an owner window, the dialog is modeless, so this method returns as soon
        // as the dialog is shown.
        dialog.setAlwaysOnTop(true);
        dialog.setContentPane(dialogPanel);
        dialog.pack();
        dialog.setLocationRelativeTo(mouseListener.owner.pitchEditor.getFrame().getWindow());
        dialog.setVisible(true);
	}
}
