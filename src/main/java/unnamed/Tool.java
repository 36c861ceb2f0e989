/*
 * Base for the stroke tools. Subclasses take mouse points, report when they are finished, convert
 * to and from text, and paint themselves. The static helpers here compute arrow heads, shortened
 * line ends, distances between points and a sine-wave line.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;

import nl.daltezo.sportveldapp.Field;

/**
 * Base class for drawable classes with point properties.
 */
public abstract class Tool {
	/**
	 * drawSinus advances 2π/(4·10) radians per pixel, and with its 0.95 factor one wave is about
	 * 42 pixels long.
	 */
	private static final int SINUS_RESOLUTION = 10;
	protected Field pitch;
	protected StrokeType type;

	public Tool(Field pitch, StrokeType type) {
		this.pitch = pitch;
		this.type = type;
	}

	public void remove(){
		pitch.removeArrow(this);
	}

	public abstract void mousePressed(Point point);

	public abstract boolean isFinished();

	public abstract void mouseDragged(Point point);

	public abstract void mouseReleased(Point point);

	public abstract String serialize();

	public abstract void deserialize(String[] points);

	public abstract boolean isNearEnds(Point point);

	public abstract void paint(Graphics2D g);

	protected static void fillArrowHead(Graphics2D g, Point start, Point end) {
		// The head is about 11.9 pixels long and 15 wide whatever the line's length, because both
		// offsets below are divided by that length.
		float ARR_SIZE = 15;
		float ANGLE = .9f;
		int[] xPoints = new int[3];
		int[] yPoints = new int[3];
		float[] Vab = new float[2];
		float[] Pab = new float[2];
		float Vabn;
		float sina, cosa;
		float ax, ay;
		xPoints[0] = end.x;
		yPoints[0] = end.y;
		Vab[0] = (float) xPoints[0] - start.x;
		Vab[1] = (float) yPoints[0] - start.y;
		Pab[0] = -Vab[1];
		Pab[1] = Vab[0];
		Vabn = (float) Math.sqrt(Vab[0] * Vab[0] + Vab[1] * Vab[1]);
		sina = ARR_SIZE / (2 * Vabn);
		// Example: (0,0) to (100,0) gives sina 0.075 and cosa about 0.119, so the triangle is
		// (100,0), (88,7), (88,-7). Start and end must differ, since the length is a divisor.
		cosa = ARR_SIZE / (2 * ((float) Math.tan(ANGLE) / 2) * Vabn);
		ax = xPoints[0] - cosa * Vab[0];
		ay = yPoints[0] - cosa * Vab[1];
		xPoints[1] = (int) (ax + sina * Pab[0]);
		yPoints[1] = (int) (ay + sina * Pab[1]);
		xPoints[2] = (int) (ax - sina * Pab[0]);
		yPoints[2] = (int) (ay - sina * Pab[1]);
		g.fillPolygon(xPoints, yPoints, 3);
	}

	protected static Point arrowBase(Point start, Point end) {
		float ARR_SIZE = 15;
		float ANGLE = .9f;
		int[] xPoints = new int[3];
		int[] yPoints = new int[3];
		float[] Vab = new float[2];
		float Vabn;
		float cosa;
		float ax, ay;
		xPoints[0] = end.x;
		yPoints[0] = end.y;
		Vab[0] = (float) xPoints[0] - start.x;
		Vab[1] = (float) yPoints[0] - start.y;
		// The extra factor 1.2 puts the base about 9.9 pixels back from the tip, just inside the
		// 11.9-pixel head; for (0,0) to (100,0) it returns (90,0).
		Vabn = (float) Math.sqrt(Vab[0] * Vab[0] + Vab[1] * Vab[1]) * 1.2f;
		cosa = ARR_SIZE / (2 * ((float) Math.tan(ANGLE) / 2) * Vabn);
		ax = xPoints[0] - cosa * Vab[0];
		ay = yPoints[0] - cosa * Vab[1];
		return new Point(Math.round(ax), Math.round(ay));
	}

	protected static Point arrowBaseForward(Point start, Point end) {
		float ARR_SIZE = 15;
		float ANGLE = .9f;
		int[] xPoints = new int[3];
		int[] yPoints = new int[3];
		float[] Vab = new float[2];
		float Vabn;
		float cosa;
		float ax, ay;
		xPoints[0] = end.x;
		yPoints[0] = end.y;
		Vab[0] = (float) xPoints[0] - start.x;
		Vab[1] = (float) yPoints[0] - start.y;
		Vabn = (float) Math.sqrt(Vab[0] * Vab[0] + Vab[1] * Vab[1]) * 1.2f;
		cosa = ARR_SIZE / (2 * ((float) Math.tan(ANGLE) / 2) * Vabn);
		// Same distance as in arrowBase but past the end, for example (110,0) for (0,0) to
		// (100,0).
		ax = xPoints[0] + cosa * Vab[0];
		ay = yPoints[0] + cosa * Vab[1];
		return new Point(Math.round(ax), Math.round(ay));
	}

    public static boolean isCloseTo(Point point1, Point point2) {
    	return isWithin(point1, point2, 10);
	}

	public static boolean isWithin(Point point1, Point point2, int dist) {
		return distance(point1, point2) <= dist;
	}

	public static double distance(Point point1, Point point2) {
		// A missing point counts as Double.MAX_VALUE away, so isWithin and isCloseTo are false for
		// it.
		if (point1 == null || point2 == null)
			return Double.MAX_VALUE;
		return Math.sqrt(Math.pow(point1.x - point2.x, 2)
				+ Math.pow(point1.y - point2.y, 2));
	}

	protected static void drawSegment(Graphics2D g, Point from, Point to) {
		g.drawLine(from.x, from.y, to.x, to.y);
	}

	protected static void drawSinus(Graphics2D g, Point start, Point end,
			boolean withArrow, int magnitude) {
		double h = end.x - start.x;
		double v = end.y - start.y;
		double length = Math.sqrt(Math.pow(h, 2) + Math.pow(v, 2));
		// atan covers only -90 to 90 degrees; lines heading left are handled by negating each
		// point below, which is a half turn in the rotated frame.
		double rotation = Math.atan(v / h);
		double resolution = 2 * Math.PI / (4 * SINUS_RESOLUTION);
		Point lastPoint = null;
		g.setStroke(new BasicStroke(3, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER));
		// Points are computed along the x axis of a frame moved to start and turned towards end;
		// the two calls after the loop undo this in reverse order.
		g.translate(start.x, start.y);
		g.rotate(rotation);
		for (int i = 0; i <= length * 1.05 + 1; i++) {
			// The wave's height is at most magnitude pixels, truncated to whole pixels.
			int r = (int) (Math.sin(i * 0.95 * resolution) * magnitude);
			Point p = new Point(i, r);
			if ((end.x - start.x) < 0) {
				p.x *= -1;
				p.y *= -1;
			}
			// For length 100, segments join the points for i = 0 to 103, and the head is filled at
			// i = 104, 105 and 106. Each head is aimed along the line from start to that point,
			// with its tip about 10 pixels beyond it.
			if (i + 1 >= length * 1.05) {
				if (withArrow) {
					Point start2 = new Point(0, 0);
					Point end2 = arrowBaseForward(start2, p);
					fillArrowHead(g, start2, end2);
				}
			} else {
				if (lastPoint != null) {
					drawSegment(g, p, lastPoint);
				}
				lastPoint = p;
			}
		}
		g.rotate(-rotation);
		g.translate(-start.x, -start.y);
		lastPoint.x += start.x;
		lastPoint.y += start.y;
	}

}
