package uc;

import com.google.android.material.shape.CutCornerTreatment;

/** A cut shape corner. */
public class d_2 extends CutCornerTreatment {
}
