package cn.sharesdk.onekeyshare;

// Stand-in for the look of OnekeyShare's platform panel.

public enum OnekeyShareTheme {
    CLASSIC
}
