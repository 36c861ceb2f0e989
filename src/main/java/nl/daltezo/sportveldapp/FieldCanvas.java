/*
 * Panel that draws the field in layers: background color and image first, then its child
 * components, then every arrow on top.
 */
package nl.daltezo.sportveldapp;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Iterator;

import javax.swing.JPanel;

import unnamed.Tool;

	class FieldCanvas extends JPanel
	{
		final Field field;

		FieldCanvas(Field field)
		{
			this.field = field;
		}
		public void paint(Graphics g)
		{
			Graphics2D g2d = (Graphics2D) g;
			g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			
			if(field.background != null)
			{
				// The color fills the whole panel, and the image is then drawn unscaled at the
				// top-left over it.
				if(field.background.color != null)
				{
					g.setColor(field.background.color);
					g.fillRect(0, 0, getWidth(), getHeight());
				}
				if(field.background.image != null)
				{
					g.drawImage(field.background.image, 0, 0, null);
				}
			}
			// Children come after the background and before the arrows, so arrows stay visible
			// over elements.
			super.paint(g);
			for(Iterator iter = field.arrows.iterator(); iter.hasNext();)
			{
				Tool arrow = (Tool) iter.next();
				arrow.paint(g2d);
			}
		}
	}
