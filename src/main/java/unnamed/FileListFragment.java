/*
 * Shows a list of files for one category or folder and lets the user open files, go into folders,
 * pick several items and act on them from a bottom toolbar. The view is bound by hand into a
 * FileBinding. onViewCreated reads the arguments, wires the listeners and observes the view model,
 * and onResume checks storage permission before calling loadFiles. loadFiles starts a coroutine on
 * the view model, and its results reach showFiles through the observed LiveData, where they are
 * diffed into the adapter. setMode is the one place that shows or hides the activity's bars and
 * the toolbar items for the NORMAL, SELECTION and SEARCH modes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.storage.ActivityFile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FileListFragment extends Fragment {

	public FileViewModel viewModel;

	/**
	 * Host activity whose binding holds the title, selection-count and search views; every use
	 * checks it for null, and when it is null those updates are skipped.
	 */
	public ActivityFile activityHolder;

	/**
	 * Set in onCreateView and cleared in onDestroyView, so callbacks that may run after the view
	 * is gone must check it first.
	 */
	public FileBinding binding;

	public FileAdapter adapter;

	/**
	 * Breadcrumb stack of FilePath entries, created only when a model path argument is present,
	 * which is also the only case where initialPath is non-null.
	 */
	public MixedListAdapter pathAdapter;

	public FilePath initialPath;

	/**
	 * Category code read from the "FileType" argument; it chooses the title in updateTitle and
	 * whether onResume checks storage permission.
	 */
	public int fileType = 1;

	/**
	 * Passed to the adapter on creation and used as its name filter when the list is refreshed.
	 */
	public String sortKey;

	/**
	 * When non-empty, showFiles scrolls to the first file whose path contains it.
	 */
	public String searchQuery;

	public ViewMode currentMode = ViewMode.NORMAL;

	/**
	 * Anchor and far end of a drag selection, as adapter positions; -1 means none has been set
	 * yet.
	 */
	public int firstSelected = -1;
	public int lastSelected = -1;

	/**
	 * Adapter positions of the selected items; handed to selectRange so the adapter can update it.
	 */
	public final HashSet<Integer> selectedPositions = new HashSet<>();

	public boolean selectionChanged;

	/**
	 * Extends the selection from the firstSelected anchor to the item under the finger, then
	 * scrolls the list when the touch is near an edge. The range is applied only when the position
	 * is new, so moving within one row does not reselect it.
	 */
	public static final void handleDragSelect(FileListFragment fragment, RecyclerView view, MotionEvent event) {
		final View child = view.findChildViewUnder(event.getX(), event.getY());
		if (child != null) {
			final RecyclerView.ViewHolder holder = view.getChildViewHolder(child);
			int position;
			// The view holder can be missing, so the position falls back to -1 and the range step
			// is skipped.
			if (holder != null) {
				position = holder.getAdapterPosition();
			} else {
				position = -1;
			}
			if (position != -1 && position != fragment.lastSelected) {
				fragment.lastSelected = position;
				final FileAdapter adapter = fragment.adapter;
				if (adapter != null) {
					adapter.selectRange(fragment.firstSelected, position, fragment.selectedPositions);
				}
				fragment.setMode(ViewMode.SELECTION);
			}
		}
		// Auto-scroll while dragging close to the top or bottom edge
		final int bottomEdge = view.getHeight() - 100;
		// Worked example for a list 1000 px tall: bottomEdge is 900, so a touch at y=50 scrolls up
		// 25 px and a touch at y=950 scrolls down 25 px. This runs even when no child is under the
		// touch.
		if (event.getY() < 100.0F) {
			view.scrollBy(0, -25);
			return;
		}
		if (event.getY() > bottomEdge) {
			view.scrollBy(0, 25);
		}
	}

	@Override
	public final View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		// Binds views by hand: missingId always holds the ID of the view being looked up, so when
		// any lookup fails, the closing throw names that view. For example, if rvPath is absent,
		// the exception reports rvPath.
		final View view = inflater.inflate(R.layout.fragment_file, container, false);
		int missingId = R.id.btnGrantPermission;
		final TextView grantButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnGrantPermission);
		if (grantButton != null) {
			// The layout root must be a LinearLayout, or this cast throws.
			final LinearLayout root = (LinearLayout) view;
			missingId = R.id.llEmpty;
			final View emptyView = ViewBindings.findChildViewById(view, R.id.llEmpty);
			if (emptyView != null) {
				int emptyMissingId = R.id.ivEmptyIllustration;
				// The three children of the empty state are only checked for presence; just the
				// container is kept, wrapped in emptyState.
				if (ViewBindings.findChildViewById(emptyView, R.id.ivEmptyIllustration) == null) {
					throw new NullPointerException("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(emptyMissingId)));
				}
				final LinearLayout emptyRoot = (LinearLayout) emptyView;
				emptyMissingId = R.id.tvEmptySubtitle;
				if (ViewBindings.findChildViewById(emptyView, R.id.tvEmptySubtitle) == null) {
					throw new NullPointerException("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(emptyMissingId)));
				}
				emptyMissingId = R.id.tvEmptyTitle;
				if (ViewBindings.findChildViewById(emptyView, R.id.tvEmptyTitle) == null) {
					throw new NullPointerException("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(emptyMissingId)));
				}
				final ViewWrapper emptyState = new ViewWrapper(26, emptyRoot);
				missingId = R.id.llPermissionPlaceholder;
				final LinearLayout permissionPlaceholder = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPermissionPlaceholder);
				if (permissionPlaceholder != null) {
					missingId = R.id.ltDelete;
					final View deleteView = ViewBindings.findChildViewById(view, R.id.ltDelete);
					if (deleteView != null) {
						final ToolbarItemBinding deleteItem = ToolbarItemBinding.bind(deleteView);
						// For these toolbar items, the missing ID is set in the matching else
						// branch below rather than before the lookup.
						final View detailView = ViewBindings.findChildViewById(view, R.id.ltDetail);
						if (detailView != null) {
							final ToolbarItemBinding detailItem = ToolbarItemBinding.bind(detailView);
							final View openAsView = ViewBindings.findChildViewById(view, R.id.ltOpenAs);
							if (openAsView != null) {
								final ToolbarItemBinding openAsItem = ToolbarItemBinding.bind(openAsView);
								final View renameView = ViewBindings.findChildViewById(view, R.id.ltRename);
								if (renameView != null) {
									final ToolbarItemBinding renameItem = ToolbarItemBinding.bind(renameView);
									final View shareView = ViewBindings.findChildViewById(view, R.id.ltShare);
									if (shareView != null) {
										final ToolbarItemBinding shareItem = ToolbarItemBinding.bind(shareView);
										missingId = R.id.mcvBottomToolbar;
										final MaterialCardView bottomToolbar = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcvBottomToolbar);
										if (bottomToolbar != null) {
											missingId = R.id.mcvPathContainer;
											if (ViewBindings.findChildViewById(view, R.id.mcvPathContainer) != null) {
												missingId = R.id.pbLoading;
												final ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
												if (loadingBar != null) {
													missingId = R.id.rvList;
													final RecyclerView fileList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvList);
													if (fileList != null) {
														missingId = R.id.rvPath;
														final RecyclerView pathList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPath);
														if (pathList != null) {
															final FileBinding fileBinding = new FileBinding(0);
															fileBinding.grantPermissionButton = grantButton;
															fileBinding.emptyState = emptyState;
															fileBinding.permissionPlaceholder = permissionPlaceholder;
															fileBinding.deleteItem = deleteItem;
															fileBinding.detailItem = detailItem;
															fileBinding.openAsItem = openAsItem;
															fileBinding.renameItem = renameItem;
															fileBinding.shareItem = shareItem;
															fileBinding.bottomToolbar = bottomToolbar;
															fileBinding.loadingBar = loadingBar;
															fileBinding.fileList = fileList;
															fileBinding.pathList = pathList;
															binding = fileBinding;
															return root;
														}
													}
												}
											}
										}
									} else {
										missingId = R.id.ltShare;
									}
								} else {
									missingId = R.id.ltRename;
								}
							} else {
								missingId = R.id.ltOpenAs;
							}
						} else {
							missingId = R.id.ltDetail;
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Drops the view references; the LiveData observers and other late callbacks check for
		// null before using the binding.
		binding = null;
	}

	@Override
	public final void onResume() {
		super.onResume();

		// A spinner is wanted only when nothing is shown yet, meaning no adapter or an empty
		// visible list; later resumes refresh without it.
		final boolean firstLoad = adapter == null || ((ArrayList) adapter.visibleFiles).size() == 0;
		switch (fileType) {
			// Codes 13, 14 and 15 (titled offline saved, converted PDF and generated cache in
			// updateTitle) load without asking for storage permission.
			case 13:
			case 14:
			case 15: {
				((LinearLayout) binding.permissionPlaceholder).setVisibility(View.GONE);
				loadFiles(firstLoad);
				break;
			}
			default: {
				// Without storage permission, only the placeholder with its grant button stays
				// visible, and every list, loader and toolbar view is hidden.
				if (((AppBaseActivity) requireActivity()).checkPermissionStorage()) {
					((LinearLayout) binding.permissionPlaceholder).setVisibility(View.GONE);
					// The breadcrumb row is shown again only when a path stack exists.
					if (initialPath != null) { ((RecyclerView) binding.pathList).setVisibility(View.VISIBLE); }
					loadFiles(firstLoad);
				} else {
					((LinearLayout) binding.permissionPlaceholder).setVisibility(View.VISIBLE);
					((RecyclerView) binding.fileList).setVisibility(View.GONE);
					((RecyclerView) binding.pathList).setVisibility(View.GONE);
					((LinearLayout) ((ViewWrapper) binding.emptyState).view).setVisibility(View.GONE);
					((ProgressBar) binding.loadingBar).setVisibility(View.GONE);
					((MaterialCardView) binding.bottomToolbar).setVisibility(View.GONE);
				}
				break;
			}
		}
	}

	@Override
	public final void onViewCreated(
			View view,
			Bundle savedInstanceState
	) {
		super.onViewCreated(view, savedInstanceState);

		// Scoped to this fragment, so the loaded list and loading flag are kept across view
		// recreation.
		viewModel = new ViewModelProvider(this).get(FileViewModel.class);

		requireActivity().getOnBackPressedDispatcher().addCallback(
				getViewLifecycleOwner(),
				new BackPressHandler(21, this)
		);

		final Bundle arguments = getArguments();
		// Missing arguments fall back to category 1, which updateTitle shows as PDF files.
		fileType = arguments != null ? arguments.getInt("FileType", 1) : 1;

		final Bundle args = getArguments();
		final String modelPath = args != null ? args.getString("KeyModelPath") : null;

		if (!TextUtils.isEmpty(modelPath)) {
			// The path argument is JSON for a FilePath; it becomes the root of the breadcrumb
			// stack that loadFiles reads its folder from.
			initialPath = new Gson().fromJson(modelPath, FilePath.class);

			pathAdapter = new MixedListAdapter(Objects.requireNonNull(requireContext()), this);
			((RecyclerView) binding.pathList).setAdapter(pathAdapter);
			((RecyclerView) binding.pathList).setVisibility(View.VISIBLE);

			pathAdapter.pushPath(initialPath);
		} else {
			((RecyclerView) binding.pathList).setVisibility(View.GONE);
		}

		((TextView) binding.grantPermissionButton)
				.setOnClickListener(new FileActionClickListener(this, 5));

		((RecyclerView) binding.fileList)
				.addOnItemTouchListener(new DragSelectTouchListener(0, this));

		// Uses fileType, so it must come after the arguments are read above.
		updateTitle();

		// Results of loadFiles arrive here. The binding check skips updates that land while no
		// view exists.
		viewModel.files
				.observe(
						getViewLifecycleOwner(),
						files -> { if (binding != null && files != null) showFiles(files); }
				);

		// The spinner follows the view model's loading flag; both null and false hide it.
		viewModel.loading
				.observe(
						getViewLifecycleOwner(),
						loading -> { if (binding != null) ((ProgressBar) binding.loadingBar).setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE); }
				);

		((ToolbarItemBinding) binding.deleteItem).root
				.setOnClickListener(new FileActionClickListener(this, 0));

		((ToolbarItemBinding) binding.openAsItem).root
				.setOnClickListener(new FileActionClickListener(this, 1));

		((ToolbarItemBinding) binding.detailItem).root
				.setOnClickListener(new FileActionClickListener(this, 2));

		((ToolbarItemBinding) binding.shareItem).root
				.setOnClickListener(new FileActionClickListener(this, 3));

		((ToolbarItemBinding) binding.renameItem).root
				.setOnClickListener(new FileActionClickListener(this, 4));
	}

	/**
	 * Starts loading the current file list on the view model's scope. With a path stack, the
	 * folder is the top (last) entry. The sort order comes from SettingsStore, and its direction
	 * is read from preferences under "KeySortUp" plus that sort type, so each sort type keeps its
	 * own direction, ascending by default.
	 */
	public final void loadFiles(boolean showLoading) {
		FilePath path = null;
		if (initialPath != null) {
			final ArrayList items = (ArrayList) pathAdapter.items;
			path = (FilePath) items.get(items.size() - 1);
		}
		final FileViewModel model = viewModel;
		final int type = fileType;
		final String sortBy = SettingsStore.getSortType(requireContext());
		final Context context = requireContext();
		final String sortSuffix = SettingsStore.getSortType(requireContext());
		final boolean sortAscending = context.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE)
				.getBoolean("KeySortUp".concat(sortSuffix), true);
		// The loading flag is raised only when asked, so quiet refreshes do not flash the spinner;
		// the flag and showLoading are both handed to the coroutine.
		if (showLoading) {
			model.loading.setValue(Boolean.TRUE);
		}
		BuildersKt.launch(
				ViewModelKt.getViewModelScope(model),
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new FileListLoadCoroutine(model, path, type, sortBy, sortAscending, showLoading, null)
		);
	}

	public final void updateTitle() {
		// Codes not listed here, such as 6, 10, 11 and 12, give an empty title.
		final String title = switch (fileType) {
			case 1 -> getString(R.string.pdf_files);
			case 4 -> getString(R.string.doc_files);
			case 5 -> getString(R.string.ppt_files);
			case 2 -> getString(R.string.text_files);
			case 3 -> getString(R.string.images);
			case 7 -> getString(R.string.downloads);
			case 8 -> getString(R.string.internal_storage);
			case 9 -> getString(R.string.external_storage);
			case 15 -> getString(R.string.generated_cache);
			case 14 -> getString(R.string.converted_pdf);
			case 13 -> getString(R.string.offline_saved);
			default -> "";
		};
		final ActivityFile holder = activityHolder;
		if (holder != null) {
			holder.binding.titleText
					.setText(title);
		}
	}

	/**
	 * Handles a tap on an item. In selection mode the tap only updates or leaves selection;
	 * otherwise a file is opened in a viewer and a folder is pushed onto the breadcrumb stack and
	 * loaded.
	 */
	public final void openFile(CustomFile file) {
		// With items still selected, the tap just refreshes the selection toolbar; with none left,
		// selection mode is turned off and the normal bar returns.
		if (adapter != null && adapter.selectionMode && adapter.countSelected() != 0) {
			setMode(ViewMode.SELECTION);
			return;
		} else if (adapter != null && adapter.countSelected() == 0 && adapter.selectionMode) {
			adapter.setSelectionEnabled(false);
			setMode(ViewMode.NORMAL);
			return;
		}

		if (file.isFile()) {
			final String extension = file.getExtension();
			final Locale locale = Locale.ROOT;
			// Both the extension and the MIME type are lowercased with the ROOT locale so matching
			// does not depend on case; for example "Scan.JPG" gives "jpg" and goes to the image
			// viewer.
			final String ext = extension.toLowerCase(locale);
			final String mime = file.getMimeType().toLowerCase(locale);
			// A file counts as PDF by extension or by MIME type; other files go to the image
			// viewer if either test marks them as an image, and anything left goes to
			// FileTypeUtils by MIME type.
			if (!ext.equals("pdf") && !mime.equals("application/pdf")) {
				if (!SetsKt.setOf(new String[]{"jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif"}).contains(ext)
						&& !StringsKt.startsWith(mime, "image/", false)) {
					FileTypeUtils.openFileWithMime(requireActivity(), file.getFile(), file.getMimeType());
					return;
				}
				startActivity(ImageViewerIntents.launchImageViewer(requireContext(), file));
				return;
			}
			startActivity(PdfViewerIntents.launchViewer(requireContext(), file));
		} else {
			// A folder becomes a new breadcrumb entry from its title and path, and loadFiles then
			// reads it as the top of the stack.
			final String title = file.getTitle();
			final String pathVal = Objects.requireNonNull(file.getFile().getPath());
			final FilePath newPath = new FilePath(title, pathVal);
			pathAdapter.pushPath(newPath);
			loadFiles(true);
			// Scrolls the breadcrumb row so the newly added entry is in view.
			if (((ArrayList) pathAdapter.items).size() > 0) {
				((RecyclerView) binding.pathList).smoothScrollToPosition(((ArrayList) pathAdapter.items).size() - 1);
			}
		}
	}

	/**
	 * Starts a selection (for example on a long press) at position, which becomes both drag anchor
	 * and end.
	 */
	public final void startSelection(CustomFile file, int position) {
		// Already in selection mode: selectedPositions is rebuilt from the selected flags in
		// visible order, so positions chosen earlier are kept when a new range starts.
		if (adapter != null && adapter.selectionMode) {
			selectedPositions.clear();
			if (adapter != null) {
				final ArrayList visible = (ArrayList) adapter.visibleFiles;
				if (visible != null) {
					int i = 0;
					for (final Object it : visible) {
						if (((CustomFile) it).getSelected()) { selectedPositions.add(i); }
						i++;
					}
				}
			}
		} else {
			// Not yet selecting: selection is turned on in the adapter and the set starts empty.
			if (adapter != null) {
				adapter.setSelectionEnabled(true);
			}
			selectedPositions.clear();
		}
		selectionChanged = true;

		firstSelected = position;
		lastSelected = position;
		if (adapter != null) {
			adapter.selectRange(position, position, selectedPositions);
		}
		setMode(ViewMode.SELECTION);
	}

	/**
	 * Switches the screen mode and keeps the bottom toolbar and the activity's bars in step with
	 * it; showFiles also calls it after each update to refresh those views.
	 */
	public final void setMode(ViewMode mode) {
		currentMode = mode;

		((MaterialCardView) binding.bottomToolbar).setVisibility(
				mode == ViewMode.SELECTION ? View.VISIBLE : View.GONE
		);

		switch (mode) {
			case NORMAL:
				updateTitle();
				break;
			case SELECTION: {
				// With no adapter the count is 0, so every count-based item below is hidden.
				final int count = adapter != null ? adapter.countSelected() : 0;

				((ToolbarItemBinding) binding.deleteItem).root.setVisibility((count > 0) ? View.VISIBLE : View.GONE);

				((ToolbarItemBinding) binding.shareItem).root.setVisibility((count >= 1 && count < 11) ? View.VISIBLE : View.GONE);

				((ToolbarItemBinding) binding.renameItem).root.setVisibility(
						(
								count == 1 &&
										adapter != null &&
										adapter.getSelectedFiles().get(0) != null &&
										adapter.getSelectedFiles().get(0).getFile() != null &&
										adapter.getSelectedFiles().get(0).getFile().canWrite()
						) ? View.VISIBLE : View.GONE
				);

				((ToolbarItemBinding) binding.openAsItem).root.setVisibility(
						(
								count == 1 &&
										adapter != null &&
										adapter.getSelectedFiles().get(0) != null &&
										adapter.getSelectedFiles().get(0).isFile()
						) ? View.VISIBLE : View.GONE
				);

				((ToolbarItemBinding) binding.detailItem).root.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

				// This replaces the count-based Delete visibility set above, so Delete shows only
				// if at least one selected file is writable. When count is above 0 the adapter is
				// non-null, so selected is a real list.
				boolean anyWritable = false;
				if (count > 0) {
					final ArrayList selected = adapter != null ?
							adapter.getSelectedFiles() :
							null;
					for (final Object item : selected) {
						if (((CustomFile) item).getFile().canWrite()) {
							anyWritable = true;
							break;
						}
					}
				}
				((ToolbarItemBinding) binding.deleteItem).root.setVisibility(anyWritable ? View.VISIBLE : View.GONE);

				final ActivityFile holder = activityHolder;
				if (holder != null) {
					// All-selected is true only for a non-empty list whose every visible item is
					// selected; an empty list shows the "off" icon.
					boolean allSelected = false;
					if (adapter != null) {
						final ArrayList visible = (ArrayList) adapter.visibleFiles;
						if (!visible.isEmpty()) {
							allSelected = true;
							for (final Object item : visible) {
								if (!((CustomFile) item).getSelected()) {
									allSelected = false;
									break;
								}
							}
						}
					}
					final ActivityFile activity = holder;
					final TextView countText = activity.binding.selectedCountText;
					final String format = activity.getString(R.string._selected);
					countText.setText(String.format(format, count));
					activity.binding.selectAllIcon
							.setImageResource(allSelected ? R.drawable.ic_nav_select_all_on
									: R.drawable.ic_nav_select_all_off);
					// The tag mirrors the icon state as the string "selected" or "unselected", so
					// other code can read it without comparing drawables.
					activity.binding.selectAllIcon.setTag(allSelected ? "selected" : "unselected");
				}
				break;
			}
			case SEARCH:
				break;
		}

		final ActivityFile localHolder = activityHolder;
		if (localHolder != null) {
			final ActivityFile activity = localHolder;
			activity.binding.normalBar.setVisibility(mode == ViewMode.NORMAL ? View.VISIBLE : View.GONE);
			activity.binding.selectionBar.setVisibility(mode == ViewMode.SELECTION ? View.VISIBLE : View.GONE);
			activity.binding.searchBar.setVisibility(mode == ViewMode.SEARCH ? View.VISIBLE : View.GONE);
			final EditText searchInput = activity.binding.searchInput;
			// In search mode the input is focused and the keyboard shown; the early return skips
			// the clearing below.
			if (mode == ViewMode.SEARCH) {
				searchInput.requestFocus();
				final InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				manager.showSoftInput(searchInput, 1);
				return;
			}
			// Any mode other than search clears the search text and hides the keyboard, including
			// the calls from showFiles.
			searchInput.getText().clear();
			final InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
		}
	}

	/**
	 * Applies a loaded list: an empty list shows the empty state, and a non-empty one is put in
	 * the adapter, with the layout and search scroll updated. The toolbar icons and labels are set
	 * on every call.
	 */
	public final void showFiles(ArrayList files) {
		if (files.isEmpty()) {
			((ProgressBar) binding.loadingBar).setVisibility(View.GONE);

			// Keep the list visible while a load is still in progress
			if (!Objects.equals(viewModel.loading.getValue(), Boolean.TRUE)) {
				((RecyclerView) binding.fileList).setVisibility(View.GONE);
				((LinearLayout) ((ViewWrapper) binding.emptyState).view).setVisibility(View.VISIBLE);
			}
			// Refreshes the bars and toolbar for the current mode even when there is nothing to
			// show.
			setMode(currentMode);
		} else {
			// The "view_icon" setting selects a 3-column grid, and any other value a single
			// column.
			final boolean isGrid = SettingsStore.getViewMode(requireContext()).equals("view_icon");

			if (((RecyclerView) binding.fileList).getLayoutManager() instanceof final GridLayoutManager gridLm) {
				// The layout manager is replaced only when the span count differs, so an ordinary
				// refresh keeps the existing one.
				if (gridLm.getSpanCount() != (isGrid ? 3 : 1)) {
					((RecyclerView) binding.fileList)
							.setLayoutManager(
									new GridLayoutManager(requireContext(), isGrid? 3: 1)
							);
				}
			} else {
				((RecyclerView) binding.fileList).setLayoutManager(new GridLayoutManager(requireContext(), isGrid? 3: 1));
			}

			// A new adapter is made when none exists or the list has none attached. Otherwise the
			// existing one is updated through a diff. The adapter gets a copy of the view model's
			// list, since the update below clears the adapter's lists before refilling them from it.
			if (adapter == null || ((RecyclerView) binding.fileList).getAdapter() == null) {
				adapter = new FileAdapter(Objects.requireNonNull(requireContext()), new ArrayList<>(files), sortKey, this);
				adapter.query = searchQuery;
				((RecyclerView) binding.fileList).setAdapter(adapter);
			} else {
				final FileAdapter current = adapter;
				if (current != null) {
					current.query = searchQuery;
				}
				if (current != null) {
					final ArrayList allFiles = (ArrayList) current.allFiles;
					final ArrayList visibleFiles = (ArrayList) current.visibleFiles;
					// The old visible list is copied before the clears below, since the diff must
					// compare it with the new list.
					final ArrayList oldList = new ArrayList<>(visibleFiles);
					// The search text is kept in sortKey (MultiTextWatcher 3); the adapter filters
					// and highlights by it.
					current.judge = sortKey;
					final String filter = (String) current.judge;
					// An empty or null filter keeps every file; otherwise filterByName narrows the
					// list by name.
					final ArrayList newList = (filter == null || filter.length() == 0) ?
							new ArrayList<>(files) :
							FileAdapter.filterByName(filter, files);
					final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
							new FileDiffCallback(oldList, newList)
					);
					// The adapter's lists are replaced before the diff is sent, so the counts it
					// reports already match the change notifications.
					allFiles.clear();
					allFiles.addAll(files);
					visibleFiles.clear();
					visibleFiles.addAll(newList);
					diff.dispatchUpdatesTo(
							new AdapterListUpdateCallback(current)
					);
				}
			}

			((ProgressBar) binding.loadingBar).setVisibility(View.GONE);
			((LinearLayout) ((ViewWrapper) binding.emptyState).view).setVisibility(View.GONE);
			((RecyclerView) binding.fileList).setVisibility(View.VISIBLE);

			setMode(currentMode);

			// Only a non-empty search query leads to scrolling to a match.
			if (
					searchQuery != null &&
							!TextUtils.isEmpty(searchQuery)
			) {
				final String query = searchQuery;
				int matchPosition = -1;
				// The match index comes from the full list files, not from the filtered visible
				// list, and is the first item whose file path or stored path contains the query,
				// ignoring case.
				for (int index = 0; index < files.size(); index++) {
					final CustomFile file = (CustomFile) files.get(index);
					if (StringsKt.contains(file.getFile().getPath(), query, true)
							|| StringsKt.contains(file.getPath(), query, true)) {
						matchPosition = index;
						break;
					}
				}

				// Scrolls to the match at once, and posts an action with the query that runs three
				// seconds later.
				if (matchPosition != -1) {
					((RecyclerView) binding.fileList).scrollToPosition(matchPosition);
					((RecyclerView) binding.fileList).postDelayed(new ActionRunnable(27, this, query), 3000L);
				}
			}
		}

		((ToolbarItemBinding) binding.shareItem).icon.setImageResource(R.drawable.ic_nav_share);
		((ToolbarItemBinding) binding.shareItem).label.setText(getString(R.string.share));
		((ToolbarItemBinding) binding.deleteItem).icon.setImageResource(R.drawable.ic_nav_delete);
		((ToolbarItemBinding) binding.deleteItem).label.setText(getString(R.string.delete));
		((ToolbarItemBinding) binding.renameItem).icon.setImageResource(R.drawable.ic_nav_rename);
		((ToolbarItemBinding) binding.renameItem).label.setText(getString(R.string.rename));
		((ToolbarItemBinding) binding.detailItem).icon.setImageResource(R.drawable.ic_nav_info_outline);
		((ToolbarItemBinding) binding.detailItem).label.setText(getString(R.string.detail));
		((ToolbarItemBinding) binding.openAsItem).icon.setImageResource(R.drawable.ic_nav_openas);
		((ToolbarItemBinding) binding.openAsItem).label.setText(getString(R.string.open_as));
	}
}
