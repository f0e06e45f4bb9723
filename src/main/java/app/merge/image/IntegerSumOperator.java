/*
 * Shared operator that adds two boxed Integers.
 */
package app.merge.image;

import java.util.function.BinaryOperator;

public final class IntegerSumOperator
        implements BinaryOperator<Integer> {
    public static final IntegerSumOperator INSTANCE = new IntegerSumOperator();

    @Override
    public Integer apply(Integer left, Integer right) {
        // Unboxing a null argument throws NullPointerException. The sum uses int arithmetic, so it
        // wraps on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
        int leftValue = left;
        return Integer.valueOf(right.intValue() + leftValue);
    }
}
