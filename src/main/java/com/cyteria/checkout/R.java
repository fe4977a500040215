package com.cyteria.checkout;

public final class R {
	private R() {}

	public static final class color {
		private color() {}

		public static int flex_alabaster_grey = 2131100096;
		public static int flex_blue = 2131100097;
		public static int flex_body_grey = 2131100098;
		public static int flex_cinder_black = 2131100099;
		public static int flex_flavender = 2131100100;
		public static int flex_green = 2131100101;
		public static int flex_jewel_purple = 2131100102;
		public static int flex_learn_more_blue = 2131100103;
		public static int flex_link_purple = 2131100104;
		public static int flex_midnight_text = 2131100105;
		public static int flex_neutral_border = 2131100106;
	}

	public static final class drawable {
		private drawable() {}

		public static int flex_borderless_ripple = 2131231082;
		public static int flex_bottom_shadow_gradient = 2131231083;
		public static int flex_bottom_sheet_background = 2131231084;
		public static int flex_button_background = 2131231085;
		public static int flex_card_background = 2131231086;
		public static int flex_chevron_right = 2131231087;
		public static int flex_close_icon = 2131231088;
		public static int flex_killswitch_illustration = 2131231089;
		public static int flex_list_item_button_background = 2131231090;
		public static int flex_list_item_logo_box = 2131231091;
		public static int flex_logo = 2131231092;
		public static int flex_logo_button = 2131231093;
		public static int flex_numbered_circle = 2131231094;
		public static int flex_top_shadow_gradient = 2131231096;
		public static int interstitial_image = 2131231365;
	}

	public static final class font {
		private font() {}

		public static int abcdiatype_bold = 2131296256;
		public static int abcdiatype_medium = 2131296257;
		public static int abcdiatype_regular = 2131296258;
		public static int cooperbt_medium = 2131296259;
	}

	public static final class id {
		private id() {}

		public static int flex_bottom_block = 2131363836;
		public static int flex_bottom_shadow = 2131363837;
		public static int flex_close_btn = 2131363838;
		public static int flex_close_btn_overlay = 2131363839;
		public static int flex_cta_btn = 2131363840;
		public static int flex_cta_loading = 2131363841;
		public static int flex_hero_image = 2131363842;
		public static int flex_interstitial_body = 2131363843;
		public static int flex_interstitial_content = 2131363844;
		public static int flex_interstitial_title = 2131363845;
		public static int flex_killswitch_body = 2131363846;
		public static int flex_killswitch_close_btn = 2131363847;
		public static int flex_killswitch_header = 2131363848;
		public static int flex_killswitch_header_bar = 2131363849;
		public static int flex_killswitch_help = 2131363850;
		public static int flex_killswitch_illustration = 2131363851;
		public static int flex_killswitch_scroll = 2131363852;
		public static int flex_list_card = 2131363853;
		public static int flex_list_card_title = 2131363854;
		public static int flex_load_error = 2131363855;
		public static int flex_load_error_body = 2131363856;
		public static int flex_load_error_close_btn = 2131363857;
		public static int flex_load_error_header = 2131363858;
		public static int flex_load_error_help = 2131363859;
		public static int flex_load_error_try_again = 2131363860;
		public static int flex_loader = 2131363861;
		public static int flex_loader_container = 2131363862;
		public static int flex_logo = 2131363863;
		public static int flex_privacy_notice = 2131363864;
		public static int flex_scroll_view = 2131363865;
		public static int flex_split_rent_btn = 2131363866;
		public static int flex_top_shadow = 2131363867;
		public static int flex_webview = 2131363868;
	}

	public static final class layout {
		private layout() {}

		public static int flex_interstitial_bottom_sheet = 2131558590;
		public static int flex_interstitial_content = 2131558591;
		public static int flex_killswitch_bottom_sheet = 2131558592;
		public static int flex_load_error_view = 2131558593;
		public static int flex_split_rent_button = 2131558594;
		public static int flex_split_rent_button_list_item = 2131558595;
	}

	public static final class string {
		private string() {}

		public static int flex_killswitch_body = 2131952609;
		public static int flex_killswitch_close_content_description = 2131952610;
		public static int flex_killswitch_footer = 2131952611;
		public static int flex_killswitch_header = 2131952612;
		public static int flex_load_error_first_body = 2131952614;
		public static int flex_load_error_first_header = 2131952615;
		public static int flex_load_error_second_body = 2131952616;
		public static int flex_load_error_second_header = 2131952617;
		public static int flex_load_error_try_again = 2131952618;
	}

	public static final class style {
		private style() {}

		public static int FlexHeroImageRounded = 2132017505;
		public static int TextAppearance_Flex_Button = 2132017894;
		public static int Theme_Flex_BottomSheetDialog = 2132017980;
		public static int Widget_Flex_BottomSheet = 2132018271;
		public static int Widget_Flex_Button = 2132018272;
	}
}
