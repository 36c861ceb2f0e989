/*
 * Draws a two-point arrow as a wave. It sets a 3-px butt-capped stroke, then the inherited
 * drawSinus renders the wave from start to end.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;

import nl.daltezo.sportveldapp.Field;

public class SinusLine extends TwoPointShape {
    public SinusLine(Field canvas) {
        super(canvas, StrokeType.Sinus);
    }

	@Override
    protected void drawShape(Graphics2D g, Point start, Point end) {
		g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)); 
		drawSinus(g, start, end, true, 5);
	}
}
