/*
 * Screen state. Because T is out, the Nothing-typed Loading and OnError fit any UIState<T>.
 */
package link.smartcity.linkmobile.presentation.common

sealed class UIState<out T> {
  object Loading : UIState<Nothing>()
  object OnError : UIState<Nothing>()
  data class Render<T>(val content: T) : UIState<T>()
}
