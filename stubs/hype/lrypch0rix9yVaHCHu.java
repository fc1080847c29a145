// Stand-in for com.google.firebase.components.ComponentContainer (Firebase), renamed: hands out registered components.
package hype;

public interface lrypch0rix9yVaHCHu {
    /** The component registered under the qualified type. */
    Object XPOImbX87MfQzWhUjNGDTEHDBNVE(hpr5rqGlB7 qualified);
}
