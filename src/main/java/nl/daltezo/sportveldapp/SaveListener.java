/*
 * Save action: asks for a target file with veld.hv proposed, confirms before overwriting an
 * existing file, then has the editor save the field there.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

	class SaveListener implements ActionListener
	{
		final MainFrame frame;

		SaveListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			JFileChooser f = new JFileChooser();
			f.setFileFilter(new SaveFileFilter(this));
			// The approved name is used as is, so no .hv extension is added if the user types a
			// different name.
			f.setSelectedFile(new File(f.getCurrentDirectory(), "veld.hv"));
			if(f.showSaveDialog(frame.frame) == JFileChooser.APPROVE_OPTION)
			{
				File target = f.getSelectedFile();
				if(target.exists())
				{
					// Index 1 is the second option, "do not overwrite"; closing the dialog returns
					// -1 and also keeps the file.
					if(JOptionPane.showOptionDialog(frame.frame, "Het opgegeven bestand bestaat al, weet u zeker dat u dit wilt overschrijven ?", "Bestand bestaat al",
					        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[] { "Ja, overschijf bestand",
					                "Nee, overschrijf het bestand niet" }, null) != JOptionPane.YES_OPTION)
					{
						return;
					}
				}
				// Reached only after approval and, for an existing file, an explicit Yes.
				frame.editor.save(target);
			}
		}
	}
