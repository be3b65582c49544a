/*
 * Base class for one HTTP call in the account module. A subclass fills query parameters, form
 * fields, headers and client parameters through the add methods, then calls sendRequest. That call
 * builds the URL and a GET or POST request, applies the client parameters, runs the request with
 * retries and stores the response in mHttpResponse. checkStateCode, getResContent and
 * getResHeaders all read that stored response, so they only make sense after sendRequest has
 * returned. Each subclass puts the whole sequence in execute and returns its own result object.
 */
package com.baidu.xcloud.account.net;

import android.text.TextUtils;

import com.baidu.xcloud.account.log.AccountLoggerFactory;
import com.baidu.xcloud.account.log.IAccountLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

/**
 * oauth认证网络请求任务基类
 * 
 * <p>处理通用http逻辑、构建http请求及http相应
 * <p>子类负责实现{@code execute}方法
 */
abstract class NetTask {

    private IAccountLogger mLogger = AccountLoggerFactory.getLogger(NetTask.class.getSimpleName());
    private String mReqUrl; // 请求url
    /**
     * Query pairs are appended to the URL for both GET and POST. Body pairs are sent only for
     * POST.
     */
    private List<NameValuePair> mReqParams; // 请求query参数
    private List<NameValuePair> mReqEntities; // 请求body参数
    private List<BasicHeader> mReqHeaders; // 请求header
    /**
     * Copied onto the client's HttpParams just before the request runs. A later value for the same
     * key replaces the earlier one.
     */
    private Map<String, Object> mHttpParams; // http参数

    private HttpMethod mHttpMethod; // 请求url方法
    /**
     * Shared state between sendRequest and the response readers. It stays null until the first
     * request succeeds and is overwritten by each later call.
     */
    private HttpResponse mHttpResponse; // 请求url返回

    /**
     * A 302 counts as success here, just like a 200. Any other code makes checkStateCode throw.
     */
    private Integer[] succStateCode = {200, 302}; // 请求成功状态码
    
    /**
     * 构造器
     * 
     * @param url 请求url
     * @param httpMthod url请求方法(POST|GET)
     */
    protected NetTask(String url, HttpMethod httpMthod) {
        // Every collection starts empty, so a task with nothing added sends a bare URL, no headers
        // and an empty form body.
        this.mReqParams = new ArrayList<NameValuePair>();
        this.mReqEntities = new ArrayList<NameValuePair>();
        this.mReqHeaders = new ArrayList<BasicHeader>();
        this.mHttpParams = new HashMap<String, Object>();
        this.mReqUrl = url;
        this.mHttpMethod = httpMthod;
    }

    /**
     * 构建HttpEntity
     * 
     * @return
     * @throws IOException
     */
    private HttpEntity buildHttpEntity() throws IOException {
        // Encodes the pairs as a UTF-8 application/x-www-form-urlencoded body, in insertion order.
        // Each pair is then logged at info level.
        HttpEntity entity = new UrlEncodedFormEntity(this.mReqEntities, HTTP.UTF_8);
        for (int i = 0; i < this.mReqEntities.size(); i++) {
            NameValuePair pa = this.mReqEntities.get(i);
            mLogger.i("post entity[" + i + "]: " + pa.getName() + " <----> " + pa.getValue());
        }
        return entity;
    }

    /**
     * 构建Header
     * 
     * @return
     */
    private Header[] buildHttpHeaders() {
        // The array is sized to the list and filled in order. An empty list gives an empty array
        // rather than null.
        Header[] hds = new Header[this.mReqHeaders.size()];
        for (int i = 0; i < this.mReqHeaders.size(); i++) {
            hds[i] = this.mReqHeaders.get(i);
            mLogger.i("request header[" + i + "]: " + hds[i].getName() + " <----> " + hds[i].getValue());
        }
        return hds;
    }

    /**
     * 构建请求url
     * 
     * @return 拼装待urlencode的param参数至url后面
     */
    private String buildRequestUrl() {
        StringBuilder urlBuffer = new StringBuilder(this.mReqUrl);
        if ((this.mReqUrl.charAt(this.mReqUrl.length() - 1) != '?') && (this.mReqParams.size() > 0)) {
            urlBuffer.append("?"); 
        }
        String url = urlBuffer.append(URLEncodedUtils.format(this.mReqParams, HTTP.UTF_8)).toString();
        mLogger.i("request url:" + url);
        return url;
    }

    /**
     * 设置http参数
     * 
     * @param params http参数
     * @return
     */
    private HttpParams reAddHttpPamams(HttpParams params) {
       // Writes each stored entry onto the given params object, which is changed in place.
       // sendRequest ignores the returned reference.
       Iterator<String> iter = this.mHttpParams.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            params.setParameter(key, this.mHttpParams.get(key));
        }
       return params; 
    }

    /**
     * 添加请求内容
     * 
     * @param name 请求key
     * @param value 请求value
     */
    protected void addReqEntities(String name, String value) {
        // Entries are kept in a list, so adding the same name twice sends both pairs.
        this.mReqEntities.add(new BasicNameValuePair(name, value));
    }
    
    /**
     * 添加请求header
     * 
     * @param name 请求key
     * @param value 请求value
     */
    protected void addReqHeaders(String name, String value) {
        // Duplicate names are kept and sent as separate headers.
        this.mReqHeaders.add(new BasicHeader(name, value));
    }
    
    /**
     * 添加请求参数
     * 
     * @param name 请求key
     * @param value 请求value
     */
    protected void addReqParams(String name, String value) {
        this.mReqParams.add(new BasicNameValuePair(name, value));
    }
    
    /**
     * 添加http参数
     * 
     * @param name 请求key
     * @param value 请求value
     */
    protected void addHttpParams(String name, Object value) {
        this.mHttpParams.put(name, value);
    }
    
    /**
     * 验证请求返回状态码
     * 
     * @throws IOException
     */
    protected void checkStateCode() throws IOException {
        // mHttpResponse is read without a null check, so sendRequest must have succeeded first.
        int code = this.mHttpResponse.getStatusLine().getStatusCode();

        // Boxing the code lets contains compare it against the Integer[] list by value. For
        // example, 404 is absent and raises "response state code error : 404".
        if (!Arrays.asList(this.succStateCode).contains(Integer.valueOf(code))) {
            throw new IOException("response state code error : " + code);
        }
    }

    /**
     * 获取请求返回数据
     * 
     * @return 请求返回body数据
     * @throws IOException
     */
    protected String getResContent() throws IOException {
        String content;
        HttpEntity entity = this.mHttpResponse.getEntity();
        if (entity == null) {
            throw new IOException("response entity is null!");
        }
        
        InputStream is = entity.getContent();
        // The reader uses the platform default charset, since none is given.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuffer builder = new StringBuffer();
        String line;
        try {
            // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } finally {
            // Closing the reader also closes the entity's stream, even when reading fails.
            reader.close();
        }
        
        // A body that is empty or made only of line breaks is treated as an error, not returned as
        // "".
        if (TextUtils.isEmpty(content = builder.toString())) {
            throw new IOException("response content is null!");
        }
        
        mLogger.v("response content:" + content);
        return content;
    }

    /**
     * 获取请求返回header数据
     * 
     * @return 请求返回header数据
     */
    protected Header[] getResHeaders() {
        // Returns null, not an empty array, when no request has completed.
        return (this.mHttpResponse != null) ? this.mHttpResponse.getAllHeaders() : null;
    }
    
    /**
     * 获取请求返回指定header数据
     * 
     * @return 请求返回指定header数据
     */
    protected Header[] getResHeaders(String headName) {
        // Returns every header matching the name, in response order.
        return (this.mHttpResponse != null) ? this.mHttpResponse.getHeaders(headName) : null;
    }

    /**
     * 向指定url发送请求
     * 
     * @return 网络请求返回
     * @throws IOException
     */
    protected HttpResponse sendRequest() throws IOException {

        String requestUrl = buildRequestUrl();
        HttpRequestBase httpReq = null;

        // mHttpMethod must be non-null; switching on a null enum throws NullPointerException.
        switch (this.mHttpMethod) {
            case GET:
                httpReq = new HttpGet(requestUrl);
                break;
            case POST:
                HttpPost post = new HttpPost(requestUrl);
                // Only the POST branch attaches the form body, so any entities added for a GET are
                // ignored.
                post.setEntity(buildHttpEntity());
                httpReq = post;
                break;
            default:
                throw new IOException("http request method error." + this.mHttpMethod.toString());
        }

        httpReq.setHeaders(buildHttpHeaders());
        HttpClient httpClient = HttpClientFactory.makeHttpClient();
        // Client parameters are applied before execute, so they affect every retry.
        reAddHttpPamams(httpClient.getParams());
        boolean isCanetry = false;
        int reTryCount = 3;

        // Only IOException is retried, with no delay. Starting from 3, failures leave the count at
        // 2, 1 and 0, and the fourth failure is rethrown, so at most four attempts run.
        do {
            try {
                this.mHttpResponse = httpClient.execute(httpReq);
                isCanetry = false;
            } catch (IOException e) {
                if (reTryCount <= 0) {
                    throw e;
                }
                isCanetry = true;
            }
            reTryCount--;
        } while (isCanetry);

        // Catches an execute call that returned without throwing but gave null.
        if (this.mHttpResponse == null) {
            throw new IOException("http response is null!");
        }

        return this.mHttpResponse;
    }
    
    /**
     * 子类需实现接口
     * 
     * @return 业务处理结果
     * @throws IOException
     */
    protected abstract Object execute() throws IOException;  

    /**
     * http请求方法
     */
    protected enum HttpMethod {
        /**
         * Only these two values reach a working branch in sendRequest.
         */
        GET,
        POST
    }

}
