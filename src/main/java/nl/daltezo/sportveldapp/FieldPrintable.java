/*
 * Printable that renders the field's panel as a single page.
 */
package nl.daltezo.sportveldapp;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

	class FieldPrintable implements Printable
	{
		final Field field;

		FieldPrintable(Field field)
		{
			this.field = field;
		}

		public int print(Graphics g, PageFormat pageFormat, int pageIndex)
		{
			// Only page index 0 exists. The panel is painted at its own size, and pageFormat is
			// not used.
			if(pageIndex > 0)
			{
				return Printable.NO_SUCH_PAGE;
			}
			else
			{
				field.panel.paint(g);
				return Printable.PAGE_EXISTS;
			}
		}
	}
