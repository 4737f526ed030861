/*
 * Runs one of three coroutine jobs over a shared StudioProjectRepository, picked by mode. Mode 0
 * collects projects from a document-tree root folder and then from the local projects directory.
 * In both places it takes cached entries by id and imports the rest into the static projectCache,
 * then returns them newest first. Mode 1 copies the local project files into the document-tree
 * folder and returns how many it handled. Any other mode publishes the template list to
 * templatesState, building default templates when none are cached. invoke always goes through
 * create, so every run uses a fresh instance with the same mode and repository.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.garrenex.printer.projects.db.StudioProjectEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.documentfile.provider.DocumentFile;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProjectFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 loads projects, 1 exports project files, and any other value loads templates; create
     * copies it so a new continuation runs the same job.
     */
    public final int mode;
    public final StudioProjectRepository repository;
    public ProjectFileLoader(StudioProjectRepository studioProjectRepository, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = studioProjectRepository;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((ProjectFileLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ProjectFileLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // The template job yields Unit anyway, so this branch drops the result of
                // invokeSuspend and returns Unit itself.
                Object unit = Unit.INSTANCE;
                ((ProjectFileLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ProjectFileLoader(this.repository, continuation, 0);
            case 1:
                return new ProjectFileLoader(this.repository, continuation, 1);
            default:
                return new ProjectFileLoader(this.repository, continuation, 2);
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object exportedCount;
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Results are keyed by project id in insertion order, so a project found in the
                // document tree comes before one found only in the local directory.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Context context = this.repository.context;
                // When no root folder is returned, the tree pass is skipped and only the local
                // directory is scanned.
                DocumentFile rootFolder = DocumentTreeHelper.getRootFolder(context);
                if (rootFolder != null) {
                    try {
                        if (rootFolder.isDirectory()) {
                            for (DocumentFile documentFileEntry : rootFolder.listFiles()) {
                                String displayName = documentFileEntry.getName();
                                // Matching is case-sensitive and, unlike isProjectFile, does not
                                // require a regular file.
                                if (displayName != null && StringsKt.startsWith(displayName, "project_", false) && StringsKt.endsWith(displayName, ".pfa", false)) {
                                    try {
                                        // For example, "project_42.pfa" gives "42" and id 42.
                                        // "project_abc.pfa" gives a null id and still goes on to
                                        // import.
                                        String idText = StringsKt.removeSuffix(StringsKt.removePrefix(displayName, "project_"), ".pfa");
                                        Long projectId = StringsKt.toLongOrNull(idText);
                                        // A cached id is reused without opening the file, and the
                                        // entry is skipped if the cache returns no value.
                                        if (projectId != null && StudioProjectRepository.projectCache.containsKey(projectId)) {
                                            StudioProjectEntity studioProjectEntity = (StudioProjectEntity) StudioProjectRepository.projectCache.get(projectId);
                                            if (studioProjectEntity != null) {
                                                linkedHashMap.put(projectId, studioProjectEntity);
                                            }
                                        } else {
                                            InputStream inputStream = context.getContentResolver().openInputStream(documentFileEntry.getUri());
                                            if (inputStream != null) {
                                                try {
                                                    byte[] header = StudioFileCodec.FILE_HEADER;
                                                    // The id parsed from the name, which may be null, is
                                                    // passed to the import, but the key comes from the
                                                    // returned entity's getId.
                                                    StudioProjectEntity importedProject = StudioFileCodec.importProject(context, inputStream, projectId);
                                                    // The first entity seen for an id wins; a later one
                                                    // with the same id is added neither to the cache nor
                                                    // to the results.
                                                    if (importedProject != null && !linkedHashMap.containsKey(new Long(importedProject.getId()))) {
                                                        ConcurrentHashMap concurrentHashMap = StudioProjectRepository.projectCache;
                                                        concurrentHashMap.put(new Long(importedProject.getId()), importedProject);
                                                        linkedHashMap.put(new Long(importedProject.getId()), importedProject);
                                                    }
                                                } catch (Throwable th) {
                                                    // Closes the stream with the original error attached
                                                    // and rethrows it, so the per-entry catch logs it
                                                    // and the scan moves on to the next entry.
                                                    CloseableKt.closeFinally(inputStream, th);
                                                    throw th;
                                                }
                                                inputStream.close();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure while listing the root folder ends the tree pass, but the
                        // local directory pass below still runs.
                        e.printStackTrace();
                    }
                }
                try {
                    File projectsDir = this.repository.projectsDirectory();
                    if (projectsDir.exists() && projectsDir.isDirectory()) {
                        // listFiles returns null on an I/O error or when the path is not a
                        // directory, which is treated as no files.
                        File[] projectFiles = projectsDir.listFiles(ProjectFileLoader::isProjectFile);
                        if (projectFiles == null) {
                            projectFiles = new File[0];
                        }
                        for (File file : projectFiles) {
                            try {
                                String withoutPrefix = StringsKt.removePrefix(file.getName(), "project_");
                                String idText = StringsKt.removeSuffix(withoutPrefix, ".pfa");
                                Long projectId = StringsKt.toLongOrNull(idText);
                                // Same cache-first rule as the tree pass. A cached id found here
                                // puts the same cached object again under a key that may already
                                // exist.
                                if (projectId != null && StudioProjectRepository.projectCache.containsKey(projectId)) {
                                    StudioProjectEntity studioProjectEntity = (StudioProjectEntity) StudioProjectRepository.projectCache.get(projectId);
                                    if (studioProjectEntity != null) {
                                        linkedHashMap.put(projectId, studioProjectEntity);
                                    }
                                } else {
                                    FileInputStream fileInputStream = new FileInputStream(file);
                                    try {
                                        byte[] header = StudioFileCodec.FILE_HEADER;
                                        StudioProjectEntity importedProject = StudioFileCodec.importProject(context, fileInputStream, projectId);
                                        // A project already collected from the tree is not
                                        // replaced by its local copy, and its cache entry is left
                                        // as is.
                                        if (importedProject != null && !linkedHashMap.containsKey(new Long(importedProject.getId()))) {
                                            ConcurrentHashMap concurrentHashMap = StudioProjectRepository.projectCache;
                                            concurrentHashMap.put(new Long(importedProject.getId()), importedProject);
                                            linkedHashMap.put(new Long(importedProject.getId()), importedProject);
                                        }
                                    } catch (Throwable th) {
                                        CloseableKt.closeFinally(fileInputStream, th);
                                        throw th;
                                    }
                                    // Closes the stream on success. Errors during the import are
                                    // handled by the catch above, which closes it first.
                                    fileInputStream.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Iterable projects = linkedHashMap.values();
                // Sorts by getUpdatedAt in descending order because b is compared with a. For
                // example, updatedAt 200 comes before 100, and equal times keep their insertion
                // order.
                List sortedProjects = CollectionsKt.sortedWith(projects, (a, b) -> Long.compare(((StudioProjectEntity) b).getUpdatedAt(), ((StudioProjectEntity) a).getUpdatedAt()));
                return sortedProjects;
            case 1:
                ResultKt.throwOnFailure(result);
                Context exportContext = this.repository.context;
                DocumentFile exportFolder = DocumentTreeHelper.getRootFolder(exportContext);
                // With no document-tree folder the job returns 0 and does not call
                // onFilesExported.
                if (exportFolder == null) {
                    exportedCount = new Integer(0);
                } else {
                    int exported = 0;
                    // any failure stops the export of the remaining files
                    try {
                        // The directory's existence is not checked; a null listing becomes an
                        // empty array.
                        File[] filesToExport = this.repository.projectsDirectory().listFiles(ProjectFileLoader::isProjectFile);
                        if (filesToExport == null) {
                            filesToExport = new File[0];
                        }
                        for (File projectFile : filesToExport) {
                            String name = projectFile.getName();
                            // A document with the same name is reused, so its content is replaced
                            // rather than duplicated.
                            DocumentFile target = exportFolder.findFile(name);
                            if (target == null) {
                                Context folderContext = exportContext;
                                Uri folderUri = exportFolder.getUri();
                                Uri createdUri = null;
                                try {
                                    // Creates the document in the folder under the local file name
                                    // with a generic binary MIME type.
                                    createdUri = DocumentsContract.createDocument(folderContext.getContentResolver(), folderUri, "application/octet-stream", name);
                                } catch (Exception ignored) {
                                    // a failed creation leaves the file unexported
                                }
                                if (createdUri != null) {
                                    target = DocumentFile.fromSingleUri(folderContext, createdUri);
                                } else {
                                    target = null;
                                }
                            }
                            if (target != null) {
                                // Mode "wt" truncates the target, so an older and longer copy
                                // leaves no stale bytes after the new content.
                                OutputStream outputStream = exportContext.getContentResolver().openOutputStream(target.getUri(), "wt");
                                if (outputStream != null) {
                                    try {
                                        FileInputStream projectInput = new FileInputStream(projectFile);
                                        long copied;
                                        try {
                                            // Copies the whole file through an 8192-byte buffer.
                                            copied = ByteStreamsKt.copyTo(projectInput, outputStream, 8192);
                                        } catch (Throwable th) {
                                            CloseableKt.closeFinally(projectInput, th);
                                            throw th;
                                        }
                                        projectInput.close();
                                    } catch (Throwable th) {
                                        // An error from either stream is closed over and rethrown
                                        // here, so it reaches the outer catch.
                                        CloseableKt.closeFinally(outputStream, th);
                                        throw th;
                                    }
                                    outputStream.close();
                                }
                                // Counts every file whose target document was found or created,
                                // including when openOutputStream returned null.
                                exported++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the loop even when an exception cut it short, so the returned
                    // count covers only the files handled before the failure.
                    this.repository.onFilesExported();
                    exportedCount = new Integer(exported);
                }
                return exportedCount;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    Context templateContext = this.repository.context;
                    List templates = StudioTemplateCatalog.cachedTemplates;
                    // The template list is held in a static field; a null or empty list triggers
                    // createDefaultProjects, and the result is stored for later runs.
                    if (templates == null || templates.isEmpty()) {
                        templates = StudioTemplateCatalog.createDefaultProjects(templateContext);
                        StudioTemplateCatalog.cachedTemplates = templates;
                    }
                    // Publishes to the shared state even when the list came from the cache.
                    StudioProjectRepository.templatesState.setValue(templates);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns Unit whether or not loading the templates failed.
                return Unit.INSTANCE;
        }
    }

    /** A project file: "project_<id>.pfa". */
    private static boolean isProjectFile(File file) {
        // For example, "project_7.pfa" matches only if it is a regular file, while "project_7.PFA"
        // never matches.
        String name = file.getName();
        return file.isFile() && name.startsWith("project_") && name.endsWith(".pfa");
    }
}
