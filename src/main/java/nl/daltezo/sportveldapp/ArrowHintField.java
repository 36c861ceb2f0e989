/*
 * Field variant that also writes drawing instructions to the status label whenever the arrow tool
 * is set, and writes a single space when the tool is cleared.
 */
package nl.daltezo.sportveldapp;

import unnamed.StrokeType;

	class ArrowHintField extends Field
	{
		final MainFrame frame;

		ArrowHintField(MainFrame frame, MainFrame frame2)
		{
			// The second frame goes to Field itself, while the status label is taken from the
			// first frame.
			super(frame2);
			this.frame = frame;
		}

		public void setArrowType(StrokeType value)
		{
			super.setArrowType(value);
			if(value != null)
			{
				frame.statusLabel.setText("Klik met de muis op het veld waar het eindpunt van de pijl moet komen, en sleep de muis dan naar het beginpunt van de pijl.");
			}
			else
			{
				frame.statusLabel.setText(" ");
			}
		}
	}
