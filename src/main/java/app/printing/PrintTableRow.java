/*
 * A printed table row held as an ordered list of PrintCell values. Two rows are equal when their
 * lists are equal, meaning the same length and pairwise equal cells in the same order, which
 * relies on PrintCell's value equality.
 */
package app.printing;

import java.util.List;
import java.util.Objects;

public final class PrintTableRow {
    public final List<PrintCell> cells;

    @Override
    public final String toString() {
        return "PrintTableRow(cells=" + cells + ')';
    }

    public PrintTableRow(List<PrintCell> cells) {
        this.cells = cells;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrintTableRow)) {
            return false;
        }
        PrintTableRow other = (PrintTableRow) o;
        return Objects.equals(cells, other.cells);
    }

    @Override
    public final int hashCode() {
        return cells.hashCode();
    }
}
