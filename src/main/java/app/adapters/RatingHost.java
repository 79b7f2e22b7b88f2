/*
 * Holds no state or behavior; RateClickListener takes one in its constructor.
 */
package app.adapters;

public class RatingHost {

    public RatingHost() {
    }
}
