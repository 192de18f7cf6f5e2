/*
 * Declares int constants, one per name, inside the nested holder class a of the outer class j,
 * with no methods and no other state. Each value is a compile-time constant, so any class that
 * names one gets the number copied into its own compiled code.
 */
package android.support.e;

/**
 * Final and holding only a nested class, it carries no instance data; its constants are reached as
 * j.a.name.
 */
public final class j {
    /**
     * Names run in alphabetical order and the values rise strictly with them, each one distinct
     * but with gaps between neighbours; for example, action_container and action_divider differ by
     * two.
     */
    public static final class a {
        /**
         * Because these are constant variables, changing a value here does not update classes
         * compiled against the old value until those classes are rebuilt.
         */
        public static final int action_container = 2131230735;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230738;
        public static final int action_text = 2131230744;
        public static final int actions = 2131230745;
        public static final int async = 2131230752;
        public static final int blocking = 2131230756;
        public static final int chronometer = 2131230765;
        public static final int forever = 2131230798;
        public static final int ghost_view = 2131230799;
        public static final int icon = 2131230805;
        public static final int icon_group = 2131230806;
        public static final int info = 2131230809;
        public static final int italic = 2131230811;
        public static final int line1 = 2131230816;
        public static final int line3 = 2131230817;
        public static final int normal = 2131230831;
        public static final int notification_background = 2131230832;
        public static final int notification_main_column = 2131230833;
        public static final int notification_main_column_container = 2131230834;
        public static final int parent_matrix = 2131230840;
        public static final int right_icon = 2131230848;
        public static final int right_side = 2131230849;
        public static final int save_image_matrix = 2131230850;
        public static final int save_non_transition_alpha = 2131230851;
        public static final int save_scale_type = 2131230852;
        public static final int tag_transition_group = 2131230895;
        public static final int tag_unhandled_key_event_manager = 2131230896;
        public static final int tag_unhandled_key_listeners = 2131230897;
        public static final int text = 2131230898;
        public static final int text2 = 2131230899;
        public static final int time = 2131230907;
        public static final int title = 2131230908;
        public static final int transition_current_scene = 2131230914;
        public static final int transition_layout_save = 2131230915;
        public static final int transition_position = 2131230916;
        public static final int transition_scene_layoutid_cache = 2131230917;
        public static final int transition_transform = 2131230918;
    }
}
