/*
 * Base for freehand tools that keep a list of points. Every press, drag and release offers a point
 * to addPoint, and paint hands the list to the subclass's drawPath. serialize and deserialize turn
 * the list into and out of semicolon-separated text.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import nl.daltezo.sportveldapp.Field;
import nl.daltezo.sportveldapp.PointCodec;

/**
 * Base class for tools drawn along a list of points
 */
public abstract class PathTool extends Tool {
	protected List<Point> points = new ArrayList<Point>();

	public PathTool(Field pitch, StrokeType type) {
		super(pitch, type);
	}

	public void mousePressed(Point point) {
		addPoint(point);
	}

	public void mouseDragged(Point point) {
		addPoint(point);
	}

	public void mouseReleased(Point point) {
		addPoint(point);
	}

	protected void addPoint(Point point) {
		// Points within 10 pixels of the last one are dropped; the first point always gets in,
		// because its distance to a null last point is Double.MAX_VALUE.
		if (! isWithin(point, lastPoint(), 10))
			points.add(point);
	}

	public boolean isFinished() {
		// True only when the path returns to exactly its starting point.
		return points.size() >= 2 && points.get(0).equals(lastPoint());
	}

	public String serialize() {
		StringBuffer result = new StringBuffer();
		// The text starts with the stroke's display name, which StrokeType.fromName matches,
		// followed by each point formatted by PointCodec.
		result.append(type.getName());
		for (Point point: points) {
			result.append(";"+PointCodec.formatPoint(point));
		}
		return result.toString();
	}

	/**
	 * Points are taken as saved, without the spacing rules of addPoint.
	 */
	public void deserialize(String[] points) {
		for (String point : points) {
			System.out.println(point);
			this.points.add(PointCodec.parsePoint(point));
		}
	}

	public boolean isNearEnds(Point point) {
		// Needs at least one point, since get(0) fails on an empty list.
		return isCloseTo(point, points.get(0)) || isCloseTo(point, lastPoint());
	}

	protected Point lastPoint() {
		return points.size() >= 1 ? points.get(points.size() - 1) : null;
	}

	public final void paint(Graphics2D g) {
		// Nothing is painted until there are at least three points.
		if (points.size() > 2) {
			Point startPoint = points.get(0);
			Point endPoint = lastPoint();
			drawPath(g, startPoint, endPoint, points);
		}
	}

	protected abstract void drawPath(Graphics2D g, Point start, Point end,List<Point> points);
}
