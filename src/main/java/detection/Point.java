/*
 * Immutable row and column pair with value equality. The XOR hash makes (1,2) and (2,1) both hash
 * to 3 while they stay unequal, and toString prints like 3(7).
 */
package detection;

public class Point {

    public final int row;

    public final int column;

    public Point(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point other = (Point) o;
        return row == other.row && column == other.column;
    }

    @Override
    public final int hashCode() {
        return row ^ column;
    }

    @Override
    public final String toString() {
        return "" + row + '(' + column + ')';
    }

}
