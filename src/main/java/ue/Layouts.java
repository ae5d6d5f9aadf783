package ue;

/**
 * The support module's layouts.
 */
public final class Layouts {
    public static final int activity_support = com.dradanex.kds.R.layout.activity_support;
}
