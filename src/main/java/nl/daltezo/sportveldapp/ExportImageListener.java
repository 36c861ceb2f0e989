/*
 * Export action: asks for a file, confirms before overwriting an existing one, then has the editor
 * write the field image there.
 */
package nl.daltezo.sportveldapp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

	class ExportImageListener implements ActionListener
	{
		final MainFrame frame;

		ExportImageListener(MainFrame frame)
		{
			this.frame = frame;
		}

		public void actionPerformed(ActionEvent e)
		{
			JFileChooser f = new JFileChooser();
			f.setFileFilter(new ExportImageFileFilter(this));
			// Proposes veld.png in the chooser's current directory. Whatever name the user
			// approves is used as is, with no extension added.
			f.setSelectedFile(new File(f.getCurrentDirectory(), "veld.png"));
			if(f.showSaveDialog(frame.frame) == JFileChooser.APPROVE_OPTION)
			{
				File target = f.getSelectedFile();
				if(target.exists())
				{
					// Choosing the second option (index 1) cancels; closing the dialog also
					// cancels.
					if(JOptionPane.showOptionDialog(frame.frame, "Het opgegeven bestand bestaat al, weet u zeker dat u dit wilt overschrijven ?", "Bestand bestaat al",
					        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, new String[] { "Ja, overschijf bestand",
					                "Nee, overschrijf het bestand niet" }, null) != JOptionPane.YES_OPTION)
					{
						return;
					}
				}
				// Reached only after approval and, for an existing file, an explicit Yes.
				frame.editor.exportImage(target);
			}
		}
	}
