/*
 * Draws a freehand arrow as a dashed path. addPoint fills the stroke with points about 10 px
 * apart, and drawPath joins them and ends in an arrowhead.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.List;

import nl.daltezo.sportveldapp.Field;

public class DottedPolyline extends PathTool {
	public DottedPolyline(Field canvas) {
		super(canvas, StrokeType.MultiPointDotted);
	}

	@Override
	protected void drawPath(Graphics2D g, Point first, Point last, List<Point> points) {
		g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 1, new float[] { 6, 6 }, 0));
		Point previous = first;
		for (int i = 1; i < points.size(); i++) {
			Point point = points.get(i);
			// On the final segment the head is filled first. The line is then cut back to the
			// head's base so the dashes stop there.
			if (i == (points.size() - 1)) {
				fillArrowHead(g, previous, point);
				point = arrowBase(previous, point);
			}
			drawSegment(g, previous, point);
			previous = point;
		}
	}

	// Fills the gap to the new point with steps of a fixed length
	@Override
	protected void addPoint(Point newPoint) {
		int density = 10;
		// Steps 10 px from the last point toward newPoint until it is within 10 px, truncating
		// each step to whole pixels. For example, from (0,0) to (25,0) it adds (10,0) and (20,0);
		// newPoint itself is stored only when the list is empty.
		while (!isWithin(newPoint, lastPoint(), density)) {
			Point next;
			Point last = lastPoint();
			if (last != null) {
				int dx = newPoint.x - last.x;
				double angle = Math.atan((double) (newPoint.y - last.y) / dx);
				double ox = Math.cos(angle) * density;
				double oy = Math.sin(angle) * density;
				// atan only yields angles between −90° and 90°, so for a leftward move the step is
				// flipped to point back toward newPoint.
				if (dx < 0) {
					ox = -ox;
					oy = -oy;
				}
				next = new Point(last.x + (int) ox, last.y + (int) oy);
			} else {
				next = newPoint;
			}
			points.add(next);
		}
		System.out.println("Stopped at " + newPoint + ", " + lastPoint() + ", " + distance(newPoint, lastPoint()));
	}
}
