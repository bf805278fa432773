package uc;

import com.google.android.material.shape.RoundedCornerTreatment;

/** A rounded shape corner. */
public class i_2 extends RoundedCornerTreatment {
}
