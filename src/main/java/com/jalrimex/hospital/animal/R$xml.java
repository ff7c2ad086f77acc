package com.jalrimex.hospital.animal;

/**
 * XML resources use type byte 0x14 here, with entries running from 0 for file_paths to 6.
 */
public final class R$xml {
    public static final int file_paths = 0x7f140000;
    public static final int standalone_badge = 0x7f140001;
    public static final int standalone_badge_gravity_bottom_end = 0x7f140002;
    public static final int standalone_badge_gravity_bottom_start = 0x7f140003;
    public static final int standalone_badge_gravity_top_start = 0x7f140004;
    public static final int standalone_badge_offset = 0x7f140005;
    public static final int versionchecklib_file_paths = 0x7f140006;
}
