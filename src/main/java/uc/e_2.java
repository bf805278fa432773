package uc;

import com.google.android.material.shape.EdgeTreatment;

/** A straight shape edge. */
public class e_2 extends EdgeTreatment {
}
