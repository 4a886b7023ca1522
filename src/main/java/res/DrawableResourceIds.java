package res;

/** Drawables by the names the callers read, bound to R. */
public final class DrawableResourceIds {
    public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
}
