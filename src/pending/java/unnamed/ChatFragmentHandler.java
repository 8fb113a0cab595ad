/*
 * Routes chat screen events to a chat fragment through one Function1 class. The kind value, fixed
 * at construction, picks which of seventeen branches handles each call. Text, item and file events
 * become view-model work, either a direct state update or a coroutine started through
 * CoroutineLauncher. Other events toggle views in the fragment's binding, feed the message
 * adapter, request storage permissions or show a dialog. Every branch returns Unit.
 */
package unnamed;

import ai.priledex.ui.view.ChatInputView;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda of arity one whose argument type depends on kind; an argument of the wrong type fails at
 * its cast with ClassCastException.
 */
public final class ChatFragmentHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 15 are distinct cases, and any other value falls to the
     * dialog branch.
     */
    public final int kind;
    public final ChatFragment fragment;

    /**
     * Passes 1 to Lambda as the arity, matching the single argument of invoke.
     */
    public ChatFragmentHandler(ChatFragment chatFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String text;
        switch (this.kind) {
            case 0:
                text = (String) obj;
                // getClass() on a null argument throws NullPointerException, so null text stops
                // here before it reaches the view model; later branches repeat the same check.
                text.getClass();
                ChatViewModel viewModel = (ChatViewModel) this.fragment.viewModelLazy.getValue();
                viewModel.getClass();
                // ensureInitialized runs before the send coroutine is launched, as it also does in
                // branches 2, 4 and 5.
                viewModel.ensureInitialized();
                CoroutineLauncher.launch(viewModel, null, new SendTextAction(viewModel, text, null, 2), 7);
                return Unit.INSTANCE;
            case 1:
                text = (String) obj;
                text.getClass();
                ChatViewModel viewModel2 = (ChatViewModel) this.fragment.viewModelLazy.getValue();
                viewModel2.getClass();
                // A draft edit only updates state; no coroutine is started.
                viewModel2.draftInput.update(text);
                return Unit.INSTANCE;
            case 2:
                // Only position 0 triggers an export request; any other number is ignored, but the
                // branch still returns Unit.
                if (((Number) obj).intValue() == 0) {
                    ChatViewModel viewModel3 = (ChatViewModel) this.fragment.viewModelLazy.getValue();
                    viewModel3.ensureInitialized();
                    viewModel3.repository.exportRequests.update(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                ChatMessageItem chatMessageItem = null;
                int intValue = ((Number) obj).intValue();
                Object lastMatch = null;
                // finds the last message item at or before the given position
                Iterator iterator = CollectionOpsKt.iteratorOf((List) this.fragment.getMessageAdapter().getCurrentList()).iterator();
                while (true) {
                    if (!((IteratorWrapper) iterator).delegate.hasNext()) {
                        break;
                    }
                    Object element = ((IteratorWrapper) iterator).next();
                    // Elements arrive in index order, so each match overwrites the previous one.
                    // For the list [header, message, message, header] and position 3, the message
                    // at index 2 wins. Items past the position are never taken.
                    if (((IndexedValue) element).index <= intValue && (((IndexedValue) element).value instanceof ChatMessageItem)) {
                        lastMatch = element;
                    }
                }
                IndexedValue indexedValue = (IndexedValue) lastMatch;
                // With no message at or before the position, lastMatch stays null and nothing is
                // recorded.
                ChatItem chatItem = indexedValue != null ? (ChatItem) indexedValue.value : null;
                if (chatItem instanceof ChatMessageItem) {
                    chatMessageItem = (ChatMessageItem) chatItem;
                }
                if (chatMessageItem != null) {
                    ChatViewModel seenViewModel = (ChatViewModel) this.fragment.viewModelLazy.getValue();
                    // The timestamp of the found message becomes the repository's last-seen value.
                    seenViewModel.repository.lastSeenTimestamp.update(chatMessageItem.timestamp());
                }
                return Unit.INSTANCE;
            case 4:
                ChatMessageItem messageItem = (ChatMessageItem) obj;
                messageItem.getClass();
                ChatViewModel viewModel4 = (ChatViewModel) this.fragment.viewModelLazy.getValue();
                viewModel4.getClass();
                viewModel4.ensureInitialized();
                CoroutineLauncher.launch(viewModel4, null, new ChatItemAction(viewModel4, messageItem, null, 0), 7);
                return Unit.INSTANCE;
            case 5:
                GenericFileItem fileItem = (GenericFileItem) obj;
                fileItem.getClass();
                ChatViewModel viewModel5 = (ChatViewModel) this.fragment.viewModelLazy.getValue();
                String url = fileItem.url;
                viewModel5.getClass();
                viewModel5.ensureInitialized();
                // A file item reuses SendTextAction: the file's url is passed as the text, and the
                // last argument is 1 instead of 2.
                CoroutineLauncher.launch(viewModel5, null, new SendTextAction(viewModel5, url, null, 1), 7);
                return Unit.INSTANCE;
            case 6:
                ChatMessageItem item = (ChatMessageItem) obj;
                item.getClass();
                ChatViewModel viewModel6 = (ChatViewModel) this.fragment.viewModelLazy.getValue();
                viewModel6.getClass();
                // Unlike branch 4, this path passes 1 to ChatItemAction and does not call
                // ensureInitialized first.
                CoroutineLauncher.launch(viewModel6, null, new ChatItemAction(viewModel6, item, null, 1), 7);
                return Unit.INSTANCE;
            case 7:
                ((Unit) obj).getClass();
                this.fragment.scrollToLatestMessage(null);
                return Unit.INSTANCE;
            case 8:
                ((Unit) obj).getClass();
                ChatFragment chatFragment = this.fragment;
                RecyclerView.ItemAnimator itemAnimator = ((ChatBinding) chatFragment.binding).messageList.getItemAnimator();
                // The scroll waits for the list's add animation; with no item animator it falls
                // back to 120.
                long addDuration = itemAnimator != null ? itemAnimator.getAddDuration() : 120L;
                LifecycleOwner viewLifecycleOwner = chatFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The job runs in the view lifecycle scope, so it is bound to the fragment's view
                // rather than to the fragment itself.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                ScopeLauncher.launch(7, null, null, new DelayedScrollJob(addDuration, chatFragment, null), lifecycleScope);
                return Unit.INSTANCE;
            case 9:
                boolean shown = ((Boolean) obj).booleanValue();
                ChatBinding chatBinding = (ChatBinding) this.fragment.binding;
                // Only this branch checks the binding for null; with no binding, the attachment
                // button is left unchanged.
                ChatInputView chatInputView = chatBinding != null ? chatBinding.chatInput : null;
                if (chatInputView != null) {
                    chatInputView.setAttachmentButtonEnabled(shown);
                }
                return Unit.INSTANCE;
            case 10:
                boolean shown2 = ((Boolean) obj).booleanValue();
                // Branches 10 and 13 both drive the typing indicator from a Boolean.
                UiUtils.setVisible(((ChatBinding) this.fragment.binding).typingIndicator, shown2);
                return Unit.INSTANCE;
            case 11:
                List items = (List) obj;
                items.getClass();
                this.fragment.getMessageAdapter().submitList(items);
                return Unit.INSTANCE;
            case 12:
                AttachmentState attachmentState = (AttachmentState) obj;
                attachmentState.getClass();
                // Hidden sets the status view to GONE (8) and Shown binds its item; any other
                // state leaves the view as it was.
                if (attachmentState.equals(AttachmentStateHidden.INSTANCE)) {
                    ((ChatBinding) this.fragment.binding).statusView.setVisibility(8);
                } else if (attachmentState instanceof AttachmentStateShown) {
                    ((ChatBinding) this.fragment.binding).statusView.bind(((AttachmentStateShown) attachmentState).item);
                }
                return Unit.INSTANCE;
            case 13:
                boolean shown3 = ((Boolean) obj).booleanValue();
                UiUtils.setVisible(((ChatBinding) this.fragment.binding).typingIndicator, shown3);
                return Unit.INSTANCE;
            case 14:
                boolean shown4 = ((Boolean) obj).booleanValue();
                UiUtils.setVisible(((ChatBinding) this.fragment.binding).loadingIndicator, shown4);
                return Unit.INSTANCE;
            case 15:
                ((Unit) obj).getClass();
                // Requests the external storage write and read permissions together under request
                // code 19283.
                this.fragment.requestPermissions(new String[]{"android.permission" + ".WRITE_EXTERNAL_STORAGE", "android.permission" + ".READ_EXTERNAL_STORAGE"}, 19283);
                return Unit.INSTANCE;
            default:
                ((Unit) obj).getClass();
                // All dialog texts come from the state's content, read at the moment the event
                // arrives.
                DialogViewModel dialogViewModel = (DialogViewModel) this.fragment.lazyHeaderColor.getValue();
                FragmentActivity requireActivity = this.fragment.requireActivity();
                requireActivity.getClass();
                DialogActionHandler dialogActionHandler = new DialogActionHandler(this.fragment, 5);
                dialogViewModel.getClass();
                DialogState state = dialogViewModel.state;
                String title = state.content().title;
                String message = state.content().message;
                String positiveText = state.content().positiveText;
                String negativeText = state.content().negativeText;
                // The positive button forwards to a DialogActionHandler for this fragment, and the
                // negative button gets its own DismissClickListener; the dialog is created and
                // shown at once.
                Dialog create = new AlertDialog.Builder(requireActivity).setTitle(title).setMessage(message).setPositiveButton(positiveText, new DialogClickListener(dialogActionHandler, 3)).setNegativeButton(negativeText, new DismissClickListener(4)).create();
                create.getClass();
                create.show();
                return Unit.INSTANCE;
        }
    }
}
