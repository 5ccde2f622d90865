/*
 * Holds two composable lambdas in mutable fields. One draws CommentHeader and the other draws
 * CommentScreen, each with the same fixed sample title and no-op callbacks.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment.ui

import androidx.compose.runtime.Composable

// Composable content used by the comment screen previews.
object ComposableSingletonsCommentScreenKt {

    internal var lambda_1: @Composable () -> Unit = {
        CommentHeader(
            "Vehicle sense la imatge exigida per l'ajuntament - manquen part o la totalitat dels adhesius corporatius",
            {},
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        CommentScreen(
            "Vehicle sense la imatge exigida per l'ajuntament - manquen part o la totalitat dels adhesius corporatius",
            {},
            content = "",
        ) {}
    }
}
