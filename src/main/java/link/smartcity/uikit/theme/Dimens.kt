package link.smartcity.uikit.theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// One per link.smartcity.uikit.R.dimen name (res/values/uikit_dimens.xml): small_X is X% of 8dp,
// normal_X is X% of 16dp, large_X is X% of 40dp.
val small_0 = 0.dp
val small_25 = 2.dp
val small_50 = 4.dp
val small_75 = 6.dp
val small_100 = 8.dp
val small_125 = 10.dp
val small_150 = 12.dp
val small_325 = 26.dp
val normal_100 = 16.dp
val normal_125 = 20.dp
val normal_150 = 24.dp
val normal_200 = 32.dp
val normal_250 = 40.dp
val large_100 = 40.dp
val large_125 = 50.dp
val large_150 = 60.dp
val large_175 = 70.dp
val large_200 = 80.dp
val large_225 = 90.dp
val large_250 = 100.dp
val large_300 = 120.dp
val large_350 = 140.dp
val large_375 = 150.dp
val large_500 = 200.dp
val large_800 = 320.dp

val normal_125_sp = 20.sp
