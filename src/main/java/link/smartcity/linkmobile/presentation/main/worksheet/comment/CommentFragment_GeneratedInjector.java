/*
 * Declares the single method through which a CommentFragment instance receives its injected
 * dependencies.
 */
package link.smartcity.linkmobile.presentation.main.worksheet.comment;

public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
