/*
 * Draws a straight arrow. The head is filled at the end, and the 3-px line stops at the head's
 * base so the line and head do not overlap.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;

import nl.daltezo.sportveldapp.Field;

public class StraightLine extends TwoPointShape {
    public StraightLine(Field canvas) {
        super(canvas, StrokeType.Straight);
    }

	@Override
    protected void drawShape(Graphics2D g, Point start, Point end) {
		fillArrowHead(g, start, end);
		g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		drawSegment(g, start, arrowBase(start, end));
	}
}
