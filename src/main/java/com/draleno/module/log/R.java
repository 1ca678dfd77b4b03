package com.draleno.module.log;

public final class R {
  public static final class string {
    private string() {}
    public static final int upload_beging = 2131821399;
    public static final int upload_error = 2131821400;
    public static final int upload_file_end = 2131821401;
    public static final int upload_file_nul = 2131821402;
    public static final int upload_time_error = 2131821403;
    public static final int upload_token_error = 2131821404;
  }
}
